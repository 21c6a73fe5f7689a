// Stand-in for the mediation SDK's integration page activity (a page-shown flag and its fragment manager).
package com.velvovik.internal.integration

import android.app.Activity
import androidx.fragment.app.w0_2

class IntegrationPageActivity : Activity() {
    @JvmField var d = false
    val supportFragmentManager = w0_2()
}
