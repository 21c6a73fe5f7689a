/*
 * Converts between the model's package-name strings and the proto's array of UTF-8 byte arrays.
 * toModel turns a null array into an empty set, and duplicate names collapse into one entry in the
 * set.
 */
package io.appmetrica.analytics.remotepermissions.impl

import io.appmetrica.analytics.coreapi.internal.data.ProtobufConverter

class RemotePermissionsConverter : ProtobufConverter<a_2, f_2> {

    override fun fromModel(model: a_2): f_2 {
        val proto = f_2()
        val packageNames = model.a()
            .map { it.toByteArray(Charsets.UTF_8) }
            .toTypedArray()
        proto.a = packageNames
        return proto
    }

    override fun toModel(proto: f_2): a_2 {
        return a_2(proto.a?.map { it.toString(Charsets.UTF_8) }?.toSet() ?: emptySet())
    }

}
