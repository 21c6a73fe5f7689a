// Stand-ins for kotlin-reflect's class filter and proto-based package.
package serialization

import names.ClassIdentifier

object ClassFilter {
    @JvmField val excluded: Collection<ClassIdentifier> = emptyList()
}

class ProtoBasedPackage(@JvmField val classIndex: ClassIndex) {
    class ClassIndex(@JvmField val classes: Map<*, *>)
}
