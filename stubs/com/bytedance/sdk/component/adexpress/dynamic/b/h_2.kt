// Stand-in for an obfuscated Pangle dynamic-layout node; only an unreachable outline reads it.
package com.bytedance.sdk.component.adexpress.dynamic.b

class h_2 {
    fun j(): Node = Node()

    class Node {
        fun b(): String? = null
    }
}
