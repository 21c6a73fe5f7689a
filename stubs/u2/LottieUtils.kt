// Stand-ins for Lottie's obfuscated logger and stream utilities; only SwitchRunnable's unreachable branches call them.
package u2

import java.io.InputStream

object b_2 {
    @JvmStatic
    fun c(message: String, throwable: Throwable?) {
    }
}

object h_2 {
    @JvmStatic
    fun b(stream: InputStream) {
        try {
            stream.close()
        } catch (e: Exception) {
        }
    }
}
