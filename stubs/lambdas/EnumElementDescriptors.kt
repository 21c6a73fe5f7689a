// Stand-in for the serialization library's lazy builder of an enum's element descriptors (one object descriptor per entry).
package lambdas

import app.serial.EnumDescriptor
import app.serial.GeneratedSerialDescriptor
import descriptor.Descriptor

class EnumElementDescriptors(private val size: Int, private val name: String, private val owner: EnumDescriptor) : () -> Array<Descriptor> {
    override fun invoke(): Array<Descriptor> =
        Array(size) { GeneratedSerialDescriptor(name + "." + owner.getElementName(it), null, 0) }
}
