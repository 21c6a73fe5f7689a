// Stand-ins for the serialization library's descriptor API: descriptor, kinds, and element iteration.
package descriptor

interface Descriptor {
    val serialName: String
    val kind: DescriptorKind
    val elementsCount: Int
    fun getElementName(index: Int): String
    fun getElementDescriptor(index: Int): Descriptor
}

open class DescriptorKind(private val name: String) {
    override fun toString() = name
}

object EnumKind : DescriptorKind("ENUM")

/** Mode 0 walks the element descriptors, any other mode the element names. */
class ElementsIterator(private val descriptor: Descriptor, private val mode: Int) : Iterator<Any?> {
    private var index = 0
    override fun hasNext() = index < descriptor.elementsCount
    override fun next(): Any? = if (mode == 0) descriptor.getElementDescriptor(index++) else descriptor.getElementName(index++)
}

class ElementsIterable(private val descriptor: Descriptor, private val mode: Int) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> = ElementsIterator(descriptor, mode)
}
