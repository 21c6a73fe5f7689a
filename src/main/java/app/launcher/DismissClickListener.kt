package app.launcher

import android.app.AlertDialog
import android.view.View

/** Closes the dialog its button belongs to; key tells the calling dialog (0 update, 1 exit). */
class DismissClickListener(private val dialog: AlertDialog, private val key: Int) : View.OnClickListener {
    /**
     * key is never read, so every caller gets a plain dismiss.
     */
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
