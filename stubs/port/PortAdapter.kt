// Stand-in for the webkit support library's web-message port adapter.
package port

import java.lang.reflect.InvocationHandler

class PortAdapter(@JvmField val handler: InvocationHandler)
