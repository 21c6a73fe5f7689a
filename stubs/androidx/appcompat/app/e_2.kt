// Stand-in for an obfuscated ViewModelProvider-like class (owner plus factory) whose m() gets a view model by class and key.
package androidx.appcompat.app

import androidx.lifecycle.f1_2
import androidx.work.t_2

class e_2(private val owner: f1_2, private val factory: t_2) {
    fun m(modelClass: Class<*>, key: String): Any = modelClass.getDeclaredConstructor().newInstance()
}
