// Stand-in for AppMetrica's model/proto converter interface.
package io.appmetrica.analytics.coreapi.internal.data

interface ProtobufConverter<M, P> {
    fun fromModel(model: M): P
    fun toModel(proto: P): M
}
