// Stand-in for an obfuscated condition variable that only DispatchTask's unreachable kind 4 opens.
package androidx.appcompat.app

class b1_2 {
    fun h() {}
}
