// Stand-ins for AppMetrica's remote-permissions model (a set of permission names) and its proto (names as byte arrays).
package io.appmetrica.analytics.remotepermissions.impl

class a_2(private val permissions: Set<String>) {
    fun a(): Collection<String> = permissions
}

class f_2 {
    @JvmField var a: Array<ByteArray>? = null
}
