// Stand-ins for kotlin-reflect's lazy Java package fragment and its member scope.
package lazyjava

import kotlin.reflect.KProperty

class PackageFragment(@JvmField val binaryClasses: Any) {
    companion object {
        @JvmField val delegatedProperties: Array<KProperty<*>> = emptyArray()
    }
}

class PackageMemberScope(@JvmField val packageFragment: PackageFragment, @JvmField val context: Context) {
    class Context(@JvmField val components: Any?)
}
