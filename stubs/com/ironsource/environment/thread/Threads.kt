// Stand-ins for ironSource's obfuscated thread classes (a named HandlerThread and a thread-config holder).
package com.ironsource.environment.thread

import android.os.Handler
import android.os.HandlerThread

class c_2(name: String) : HandlerThread(name) {
    private var handler: Handler? = null

    fun a() {
        handler = Handler(looper)
    }
}

class f_2
