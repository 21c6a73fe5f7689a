// Stand-ins for obfuscated WorkManager internals: the operation states, the Operation interface and a factory argument.
package androidx.work

import workstate.OperationState

interface a0_2 {
    companion object {
        @JvmField val y1: OperationState = OperationState()
    }
}

class x_2(@JvmField val a: Throwable) : OperationState()

class z_2 : OperationState()

class t_2(@JvmField val a: Int)
