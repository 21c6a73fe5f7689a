// Stand-in for the mediation SDK's error logger and image loader.
package logging

import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import android.widget.ImageView

object ErrorLogger {
    fun logError(t: Throwable, message: String, cause: Throwable) {
        Log.e("CAS.AI", message + t, cause)
    }
    fun log(t: Throwable, message: String, cause: Throwable) {
        Log.w("CAS.AI", message + t, cause)
    }
    fun log(priority: Int, tag: String, message: String) {
        Log.println(priority, "CAS.AI", tag + message)
    }
    /** Loads a local image; remote images are not fetched. */
    fun loadImage(uri: Uri, view: ImageView) {
        try {
            view.context.contentResolver.openInputStream(uri)?.use { view.setImageBitmap(BitmapFactory.decodeStream(it)) }
        } catch (e: Throwable) {
            log(e, "Load image failed: ", e)
        }
    }
}
