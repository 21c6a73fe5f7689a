// Stand-in for an obfuscated services holder that only an unreachable DispatchTask branch reads.
package com.velvovik.internal.services

class i_2(@JvmField val d: Any?)
