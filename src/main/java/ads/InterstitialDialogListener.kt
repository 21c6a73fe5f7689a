/*
 * Ties an interstitial's callbacks to a modal progress dialog and a continuation: showing, failing
 * or closing dismisses the dialog, and onFinished runs only after a failed show or a close, so the
 * caller resumes once the ad is gone.
 */
package ads

import ads.AdImpression
import ads.PaidCallback
import android.app.ProgressDialog
import android.util.Log

class InterstitialDialogListener(
    val dialog: ProgressDialog,
    val onFinished: () -> Unit
) : PaidCallback {

    override fun onAdRevenuePaid(ad: AdImpression) {
        Log.d("CAS Sample", "onAdRevenuePaid ${ad.network}")
    }

    override fun onShowFailed(message: String) {
        dialog.dismiss()
        Log.e("TAG", "Interstitial Ad show failed: $message")
        onFinished()
    }

    override fun onComplete() {}

    override fun onClicked() {
        Log.d("CAS Sample", "Interstitial Ad shown from ")
    }

    override fun onShown(ad: AdImpression) {
        dialog.dismiss()
        Log.d("CAS Sample", "Interstitial Ad shown from ${ad.network}")
    }

    override fun onClosed() {
        dialog.dismiss()
        Log.d("TAG", "Interstitial Ad received Close")
        onFinished()
    }
}
