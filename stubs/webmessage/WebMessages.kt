// Stand-ins for the webkit support library's compat web message and message listener.
package webmessage

import port.PortAdapter

class CompatMessage private constructor(@JvmField val data: String?, @JvmField val arrayBuffer: ByteArray?, @JvmField val ports: Array<PortAdapter?>) {
    constructor(data: String?, ports: Array<PortAdapter?>) : this(data, null, ports)
    constructor(arrayBuffer: ByteArray, ports: Array<PortAdapter?>) : this(null, arrayBuffer, ports)
}

interface MessageListener
