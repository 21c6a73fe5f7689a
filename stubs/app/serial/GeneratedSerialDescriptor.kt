// Stand-in for the serialization library's descriptor of generated classes (named elements with their descriptors).
package app.serial

import descriptor.Descriptor
import descriptor.DescriptorKind

open class GeneratedSerialDescriptor(
    override val serialName: String,
    private val generatedSerializer: Any?,
    final override val elementsCount: Int,
) : Descriptor {
    override val kind: DescriptorKind = DescriptorKind("CLASS")

    /**
     * Gives the index as text, not the element's declared name as in kotlinx.serialization.
     */
    override fun getElementName(index: Int): String = index.toString()

    override fun getElementDescriptor(index: Int): Descriptor = throw IndexOutOfBoundsException("$serialName has no element descriptors")
}
