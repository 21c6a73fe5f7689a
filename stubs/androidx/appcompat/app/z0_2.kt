// Stand-in for an obfuscated merged sheet-settling runnable (only the Material sheet branches build it).
package androidx.appcompat.app

class z0_2(@JvmField val a: Any?, @JvmField val b: Int) : Runnable {
    override fun run() {}
}
