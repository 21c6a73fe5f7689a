/*
 * Describes an enum for the serialization layer: its kind is always EnumKind, and the descriptor
 * of each element is built on first access. Two descriptors are equal when the other is also of
 * enum kind with the same serial name and the same cached serial names. The hash combines the
 * serial name with a 31-based fold over the iterated elements, and toString lists those elements
 * after the serial name.
 */
package app.serial

import descriptor.Descriptor
import descriptor.DescriptorKind
import descriptor.ElementsIterable
import descriptor.ElementsIterator
import descriptor.EnumKind
import lambdas.EnumElementDescriptors
import util.DescriptorNames

class EnumDescriptor(
    name: String,
    size: Int
) : GeneratedSerialDescriptor(name, null, size) {

    override val kind: DescriptorKind = EnumKind

    /**
     * Built lazily from size, name and this descriptor, then indexed directly by
     * getElementDescriptor.
     */
    private val elementDescriptors by lazy(EnumElementDescriptors(size, name, this))

    override fun getElementDescriptor(index: Int): Descriptor = elementDescriptors[index]

    override fun equals(other: Any?) =
        other is Descriptor && other.kind == EnumKind && serialName == other.serialName &&
            DescriptorNames.cachedSerialNames(this) == DescriptorNames.cachedSerialNames(other)

    override fun hashCode(): Int {
        val result = serialName.hashCode()
        var elementsHash = 1
        ElementsIterator(this, 1).forEach { element -> elementsHash = 31 * elementsHash + element.hashCode() }
        return 31 * result + elementsHash
    }

    override fun toString(): String = ElementsIterable(this, 1).joinToString(", ", prefix = "$serialName(", postfix = ")")
}
