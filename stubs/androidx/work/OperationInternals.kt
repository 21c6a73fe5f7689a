// Stand-ins for obfuscated WorkManager internals: the Operation interface with its in-progress state, and a factory argument.
package androidx.work

interface a0_2 {
    companion object {
        @JvmField val y1: Operation.State = Operation.IN_PROGRESS
    }
}

class t_2(@JvmField val a: Int)
