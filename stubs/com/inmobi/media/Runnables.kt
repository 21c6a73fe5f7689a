// Stand-ins for obfuscated InMobi classes whose posted runnables only unreachable AdapterTask and DispatchTask branches run.
package com.inmobi.media

import android.os.Handler
import android.webkit.WebView
import org.json.JSONObject

/**
 * Each method here has an empty body and each field holds a fresh instance, so calling any of them
 * has no effect.
 */
class a7_2 {
    companion object {
        @JvmStatic
        fun a(target: a7_2) {
        }
    }
}

class ed_2 {
    companion object {
        @JvmStatic
        fun a(target: ed_2) {
        }
    }
}

class g1_2 {
    companion object {
        @JvmStatic
        fun a(target: g1_2) {
        }
    }
}

class ja {
    companion object {
        @JvmStatic
        fun a(target: ja) {
        }

        @JvmStatic
        fun a(target: ja, data: h6_2?, json: JSONObject?) {
        }
    }
}

class k4 {
    companion object {
        @JvmStatic
        fun a(target: k4) {
        }
    }
}

class q8_2 {
    companion object {
        @JvmStatic
        fun a(target: q8_2) {
        }
    }
}

class f2_2 {
    companion object {
        @JvmStatic
        fun a(target: d2_2?, logger: c5_2?) {
        }
    }

    class b_2 {
        fun a(view: WebView) {
        }

        companion object {
            @JvmField
            val a = b_2()

            @JvmStatic
            fun a(owner: d2_2?, target: b_2?, handler: Handler?) {
            }
        }
    }
}

class k0_2 {
    class Callback {
        fun a(target: k0_2) {
        }
    }

    companion object {
        @JvmField
        val c = Callback()
    }
}
