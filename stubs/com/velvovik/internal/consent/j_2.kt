// Stand-in for the mediation SDK's obfuscated consent sheet controller (an enabled flag and its bottom-sheet behaviour state).
package com.velvovik.internal.consent

import java.lang.ref.WeakReference

class j_2(@JvmField val a: Boolean, @JvmField val b: Behavior) {
    class Behavior(@JvmField val A: WeakReference<*>?) {
        @JvmField var i = 0
        @JvmField var g = 0
        @JvmField var a = false
        @JvmField var o = 0
        @JvmField var z = 0
        @JvmField var l = 0
        @JvmField var s = 0

        fun a(): Int = 0
    }
}
