// Stand-ins for obfuscated lifecycle types: the owner, the registry with its state field, the state enum.
package androidx.lifecycle

interface w_2 {
    val lifecycle: Any
}

class y_2 {
    @JvmField var d = o_2.INITIALIZED
}

enum class o_2 { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }
