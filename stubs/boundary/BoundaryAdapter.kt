// Stand-in for the webkit support library's boundary reflection helper: castTo() wraps an InvocationHandler in a proxy of the interface.
package boundary

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

object BoundaryAdapter {
    @JvmStatic
    fun castTo(iface: Class<*>, handler: Any?): Any? =
        (handler as InvocationHandler?)?.let { Proxy.newProxyInstance(iface.classLoader, arrayOf(iface), it) }
}
