/*
 * Holds the suspended state of DataStoreEngine.emit between suspension points; on resumption it
 * stores the incoming result and calls emit again with this frame.
 */
package app.runtime

import coroutines.ContinuationBase

class ResumeContinuation(
    @JvmField val owner: DataStoreEngine,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : ContinuationBase(completion) {
    @JvmField var result0: Any? = null
    @JvmField var stateRef: kotlin.jvm.internal.Ref.ObjectRef<Any?>? = null
    @JvmField var store: DataStoreFiles? = null
    @JvmField var result1: Any? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0
    @JvmField var result2: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit of label and leaves its lower bits unchanged before emit is
        // re-entered.
        this.label = this.label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
