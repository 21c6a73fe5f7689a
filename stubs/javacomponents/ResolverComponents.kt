// Stand-in for kotlin-reflect's Java resolver components.
package javacomponents

import kotlinclass.BinaryClass
import lazyjava.PackageFragment
import scopes.Scope

class ResolverComponents(@JvmField val descriptorResolver: DescriptorResolver) {
    class DescriptorResolver {
        fun createScope(fragment: PackageFragment, binaryClass: BinaryClass): Scope? = null
    }
}
