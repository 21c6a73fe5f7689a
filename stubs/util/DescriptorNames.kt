// Stand-in for the serialization library's helper giving a descriptor's element names as a set.
package util

import descriptor.Descriptor

object DescriptorNames {
    @JvmStatic
    fun cachedSerialNames(descriptor: Descriptor): Set<String> =
        (0 until descriptor.elementsCount).mapTo(HashSet()) { descriptor.getElementName(it) }
}
