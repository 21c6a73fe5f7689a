/*
 * A RelativeLayout holding one ImageView that is centered, fills it and keeps its aspect ratio
 * through adjustViewBounds. Each constructor calls initView, so the child exists before any other
 * method runs. mainImage exposes that child within the module, and destroy clears its drawable and
 * detaches it.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

class CenteredImageView : RelativeLayout {

    private lateinit var imageView: ImageView

    internal val mainImage: ImageView
        get() = imageView

    constructor(context: Context) : super(context) {
        initView(context)
    }

    private fun initView(context: Context) {
        imageView = ImageView(context).apply {
            layoutParams = com.applovin.exoplayer2.i.a.d(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                CENTER_IN_PARENT
            )
            adjustViewBounds = true
        }
        addView(imageView)
        requestLayout()
    }

    fun destroy() {
        // mainImage still returns this same view after destroy, but it is detached and empty.
        imageView.setImageDrawable(null)
        if (imageView.parent != null) {
            (imageView.parent as ViewGroup).removeView(imageView)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView(context)
    }
}
