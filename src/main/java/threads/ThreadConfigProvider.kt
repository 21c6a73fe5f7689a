/*
 * Each call of instance builds a new f_2; nothing is cached.
 */
package threads

import com.ironsource.environment.thread.f_2

object ThreadConfigProvider {

    val instance: () -> f_2 = { f_2() }
}
