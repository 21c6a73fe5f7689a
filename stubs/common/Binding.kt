// Stand-in for a source/delegate binding that a factory builds.
package common

import support.Delegate

class Source

class Binding(@JvmField val source: Source, @JvmField val delegate: Delegate)
