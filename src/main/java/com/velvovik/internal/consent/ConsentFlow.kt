/*
 * Coordinates one consent flow around a single target, either a consent platform or a sheet
 * behavior, whose kind is fixed by the constructor through type. Each constructor also fixes the
 * Runnable stored in action. The schedule methods post that Runnable once per pending window on
 * the target's view. handlePlatformStatus and finishFlow turn platform reports into dispatched
 * ConsentResultTask instances. Reports count only while target is the reporting platform, and
 * finishFlow clears target and pending together.
 */
package com.velvovik.internal.consent

import android.util.Log
import androidx.appcompat.app.z0_2
import androidx.core.view.ViewCompat
import com.applovin.exoplayer2.m.ConsentDismissListener
import com.velvovik.adapters.bigo.AdapterTask
import com.velvovik.internal.ManagerBase
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.sdk.base.AdEventDispatcher
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.bottomsheet.viewRef
import com.google.android.material.sidesheet.viewRef

class ConsentFlow : ManagerBase {
    constructor() {
        action = ConsentConfig()
        type = ID_DEFAULT
        status = 1
    }

    constructor(behavior: SideSheetBehavior<*>) {
        type = ID_SIDE_SHEET
        target = behavior
        action = AdapterTask(this, 16)
    }

    constructor(behavior: ConsentSheetBehavior) {
        type = ID_CONSENT_DIALOG
        target = behavior
        action = z0_2(this, 10)
    }

    constructor(behavior: BottomSheetBehavior<*>) {
        type = ID_BOTTOM_SHEET
        target = behavior
        action = z0_2(this, 13)
    }

    override fun getPlatformName(): String {
        throw NullPointerException()
    }

    var type: Int
    /**
     * True while a posted Runnable is outstanding. Further schedule calls in that window only
     * update status and do not post again.
     */
    var pending: Boolean = false
    var status = 0

    var target: Any? = null
    var action: Any?

    fun scheduleOnSheet(status: Int) {
        // Every type other than ID_BOTTOM_SHEET is treated as a side sheet.
        when (type) {
            ID_BOTTOM_SHEET -> scheduleOnBottomSheet(status)
            else -> scheduleOnSideSheet(status)
        }
    }

    /**
     * Requires target to be a ConsentSheetBehavior. If its dialog reference is null or already
     * cleared, the call returns without even recording status.
     */
    fun scheduleOnDialogView(status: Int) {
        val dialog =
            (target as ConsentSheetBehavior).dialog
        if (dialog == null || dialog.get() == null) return
        this.status = status
        if (!pending) {
            val view = (target as ConsentSheetBehavior).dialog!!.get()
            ViewCompat.postOnAnimation(view!!, action as Runnable)
            pending = true
        }
    }

    private fun scheduleOnBottomSheet(status: Int) {
        val sheet = (target as BottomSheetBehavior<*>).viewRef
        if (sheet == null || sheet.get() == null) return
        this.status = status
        if (!pending) {
            val view = (target as BottomSheetBehavior<*>).viewRef!!.get()
            ViewCompat.postOnAnimation(view!!, action as Runnable)
            pending = true
        }
    }

    private fun scheduleOnSideSheet(status: Int) {
        val sheet = (target as SideSheetBehavior<*>).viewRef
        if (sheet == null || sheet.get() == null) return
        this.status = status
        if (!pending) {
            val view = (target as SideSheetBehavior<*>).viewRef!!.get()
            ViewCompat.postOnAnimation(view!!, action as Runnable)
            pending = true
        }
    }

    /**
     * Logs in debug mode, then posts the app's callback as a callback-first ConsentResultTask.
     * With no callback, only the log happens. Codes the log does not name, such as 10, read as
     * failed internal.
     */
    fun notifyStatus(status: Int, callback: ConsentDismissListener?) {
        if (ServiceLocator.debugLogs) {
            Log.d("CAS.AI", "Consent Flow: " + "Status: " + when (status) {
                3 -> "obtained"
                4 -> "not required"
                5 -> "unavailable"
                12 -> "failed without UI Context"
                13 -> "failed due to another dialog already shown"
                else -> "failed internal"
            })
        }
        if (callback == null) return
        AdEventDispatcher.post(ConsentResultTask(callback, status, this))
    }

    /**
     * Only an unforced platform can skip finishing the flow. For it, 14 is dropped, and 12 with a
     * known Activity retries present on that Activity after 500 ms if the platform is still the
     * target. Every other case finishes the flow and detaches the platform's Activity and
     * callback.
     */
    fun handlePlatformStatus(platform: ConsentPlatform, status: Int) {
        if (target !== platform) return
        val willNotFlow = status == 14
        if (!platform.forced) {
            if (willNotFlow) return
            if (status == 12) {
                val activity = platform.activity
                if (activity != null) {
                    // Retry presenting on the same Activity a bit later
                    AdEventDispatcher.handler.schedule(500, Runnable {
                        if (target === platform) platform.present(activity)
                    })
                    return
                }
            }
        }

        finishFlow(status, platform.callback)
        platform.activity = null
        platform.callback = null
    }

    /**
     * Clearing target makes any later report or pending retry from the same platform a no-op. The
     * status-first task persists settings before it notifies.
     */
    fun finishFlow(status: Int, callback: ConsentDismissListener?) {
        target = null
        pending = false
        AdEventDispatcher.execute(ConsentResultTask(status, this, callback))
    }

    companion object {
        const val ID_DEFAULT: Int = 0
        const val ID_CONSENT_DIALOG: Int = 1
        const val ID_BOTTOM_SHEET: Int = 2
        const val ID_SIDE_SHEET: Int = 3
    }
}
