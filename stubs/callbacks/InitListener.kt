// Stand-in for the mediation SDK's initialization listener interface.
package callbacks

import com.bumptech.glide.k_2

interface InitListener {
    fun onInitialized(config: k_2)
}
