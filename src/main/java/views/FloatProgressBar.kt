package views

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** A horizontal progress bar that the scan screen sets with a percentage as Float (0..100). */
class FloatProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyleAttr) {
    fun setProgress(progress: Float) {
        // toInt truncates toward zero, so 99.9 shows as 99, and NaN gives 0.
        setProgress(progress.toInt())
    }
}
