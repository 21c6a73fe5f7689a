/*
 * Runs one deferred action chosen by the integer kind, treating target and payload as whatever
 * types that branch casts them to, so a mismatched pairing fails with a ClassCastException when
 * run. Kind 0 records a network adapter's initialization outcome, notifies its listeners and, on
 * failure, schedules a MediationInitTask that later restores the adapter. Kind 1 applies a counted
 * update to a controller. Kind 2 rethrows delivery errors unchecked, and most remaining kinds
 * forward the payload to a method of the target or to a static helper.
 */
package com.velvovik.mediation

import a5.r
import a5.w_2

import android.content.Context
import android.media.AudioTrack
import android.util.Log
import android.widget.RelativeLayout

import androidx.appcompat.app.b1_2

import com.velvovik.internal.services.AdServices
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.sdk.base.AdEventDispatcher
import com.google.android.material.datepicker.g_2
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiBanner
import com.inmobi.ads.controllers.a_2
import com.inmobi.ads.controllers.b_2
import com.inmobi.ads.controllers.e_2
import com.inmobi.media.bc_2
import com.inmobi.media.c5_2
import com.inmobi.media.d2_2
import com.inmobi.media.f2_2
import com.inmobi.media.i7
import com.inmobi.media.la
import com.inmobi.media.p7_2
import com.inmobi.media.sb_2
import com.inmobi.media.yc_2

import ic.e0_2

import java.util.Date

import k6.m_2
import k6.u_2

import app.dispatch.t_2
import app.dispatch.v_2

import org.json.JSONObject

import u4.g0_2
import u4.i0_2
import u4.i2_2
import u4.j0_2
import u4.j2_2
import u4.m0_2
import u4.p0_2
import u4.q_2
import u4.t0_2
import u4.u2_2

import v5.o0_2

import x.h_2

/**
 * kind selects the branch in run; target and payload are untyped, so the caller must supply
 * exactly the types that branch casts to.
 */
class DispatchTask(val kind: Int, val target: Any?, val payload: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val target = target as NetworkAdapter
                // A null error string means initialization succeeded; any non-null value is
                // treated as a failure.
                val error = payload as String?
                val net = target.net
                if (error == null) {
                    if (ServiceLocator.debugMode) {
                        Log.println(Log.DEBUG, "CAS.AI", "Initialization [$net] Successes")
                    }
                    target.state = 0
                    target.errorMessage = null
                } else {
                    Log.println(Log.ERROR, "CAS.AI", "Initialization [$net] $error")
                    // 52 is the failed state that MediationInitTask's default branch checks for,
                    // so a failure at time T keeps the adapter in state 52 until about T + 30000
                    // ms, when that task sets it back to 1 and clears the message.
                    target.state = 52
                    target.errorMessage = error
                    // Restores the failed state after the delay
                    AdEventDispatcher.postDelayed(30000,
                            MediationInitTask(2, target))
                }

                // Listeners are notified on both outcomes, but the list is cleared only on
                // success, so after a failure the same listeners stay registered and are notified
                // again by the next outcome.
                target.initListeners?.forEach {
                    it.onMediationInitialized(target)
                }
                if (error == null) target.initListeners = null
            }
            1 -> {
                val controller = this.target as j0_2
                val eventPayload = this.payload as m0_2
                // C works as a pending counter: each payload subtracts its c, and the rest of the
                // branch runs only once C reaches 0; for example C=2 with c=1 leaves 1 and returns
                // below, and a second payload with c=1 brings it to 0 and proceeds.
                val eventFlags = controller.C - eventPayload.c
                controller.C = eventFlags
                var seekProcessed = -9223372036854775807L
                // These flags are stored before the early return, so values from payloads that do
                // not bring C to zero still apply when a later payload does.
                if (eventPayload.d) {
                    controller.D = eventPayload.e
                    controller.E = true
                }
                if (eventPayload.f) {
                    controller.F = eventPayload.g
                }
                if (eventFlags != 0) return
                val newTimeline = eventPayload.b.a
                // Resets b0 and c0 to -1 and 0 only when controller.a0.a.p() is false and
                // newTimeline.p() is true.
                if (!controller.a0.a.p() && newTimeline.p()) {
                    controller.b0 = -1
                    controller.c0 = 0L
                }
                if (!newTimeline.p()) {
                    val timelines = (newTimeline as j2_2).l
                    // The list l needs one entry per element of controller.n, because each entry
                    // is copied by index into the matching i0_2; the size comparison is passed to
                    // e0_2.o before the loop.
                    val timelineAccepted = timelines.size == controller.n.size
                    e0_2.o(timelineAccepted)
                    for (i in timelines.indices) {
                        (controller.n[i] as i0_2).b = timelines[i] as u2_2
                    }
                }
                var positionDiscontinuity = false
                if (controller.E) {
                    // A discontinuity is reported only when E was set by some payload and either b
                    // differs from a0.b or d differs from a0.r.
                    positionDiscontinuity = (eventPayload.b.b != controller.a0.b
                            || eventPayload.b.d != controller.a0.r)
                    if (positionDiscontinuity) {
                        // d is used as is when newTimeline.p() or b.b.a() holds; otherwise g fills
                        // controller.m for b.b.a and m.f is added, so d=500 with m.f=1000 gives
                        // 1500.
                        seekProcessed = if (newTimeline.p() || eventPayload.b.b.a()) {
                            eventPayload.b.d
                        } else {
                            val newMediaPeriodId = eventPayload.b.b
                            val newPeriodPositionUs = eventPayload.b.d
                            newTimeline.g(newMediaPeriodId.a, controller.m)
                            newPeriodPositionUs + controller.m.f
                        }
                    }
                }
                // E is cleared before the call, so a later payload must set it again to produce a
                // discontinuity.
                controller.E = false
                controller.D(eventPayload.b, 1, controller.F, positionDiscontinuity, controller.D, seekProcessed)
            }
            2 -> {
                val message = this.payload as i2_2?
                try {
                    p0_2.d(message)
                } catch (e: q_2) {
                    // The checked q_2 is logged and rethrown unchecked, so the failure surfaces on
                    // the thread running this task instead of being swallowed.
                    m_2.d("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }
            3 -> {
                val controller = this.target as AdServices
                val message = this.payload as String?
                val collector = (controller.listener as g0_2).b.q as v4.g_2
                // Kinds 3, 11 and 13 share this pattern: take p() as the event time, then pass it
                // to r with a numeric code (1012, 1019 or 1030) and an object built from that time
                // and the payload.
                val eventTime = collector.p()
                collector.r(eventTime, 1012, db.f_2(eventTime, message, 1))
            }
            4 -> {
                val audioTrack = this.target as AudioTrack
                val cleaner = this.payload as b1_2?
                try {
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    cleaner!!.h()
                    // f0 counts users of the shared e0 under the d0 lock; when the decrement
                    // reaches 0, e0 is shut down and set to null.
                    synchronized(w4.i0_2.d0) {
                        w4.i0_2.f0--
                        if (w4.i0_2.f0 == 0) {
                            w4.i0_2.e0!!.shutdown()
                            w4.i0_2.e0 = null
                        }
                    }
                }
            }
            5 -> {
                val tag = this.target as z4.g_2
                val parseStatus = this.payload as t0_2?
                val parser = tag.e
                // The tag is parsed with parser.t, which must be non-null, and appended to
                // parser.n only when parser.p is nonzero and tag.d is false; otherwise nothing
                // happens.
                if (parser.p != 0 && !tag.d) {
                    tag.c = parser.a(parser.t!!, tag.b, parseStatus, false)
                    parser.n.add(tag)
                }
            }
            6 -> {
                val controller = this.target as t5.l_2
                t5.n_2.`_access$300`(this.payload as t5.n_2?, controller.b.m)
            }
            7 -> {
                val controller = this.target as o0_2
                val source = this.payload as w_2
                // z is the source itself only when s is null; otherwise it is a new r built from
                // -9223372036854775807L.
                controller.z = if (controller.s == null) source else r(-9223372036854775807L)
                controller.A = source.getDurationUs()
                // B is true only when G is false and the duration equals -9223372036854775807L,
                // which makes C 7; otherwise C is 1.
                controller.B = !controller.G &&
                        source.getDurationUs() == -9223372036854775807L
                controller.C = if (controller.B) 7 else 1
                controller.h.s(controller.A, source.isSeekable(), controller.B)
                // l() runs only when w is false.
                if (!controller.w) controller.l()
            }
            8 -> {
                androidx.activity.b_2.w((target as AdServices).listener)
                throw NullPointerException()
            }
            9 -> throw NullPointerException()
            10 -> {
                val _this = this.target as u_2
                val listener = this.payload as i6.q_2
                // The listener receives whatever _this.c() returns at the moment this task runs.
                listener.a(_this.c())
            }
            11 -> {
                val target = this.target as t_2
                val data = this.payload as String?
                val collector = (target.b as g0_2).b.q as v4.g_2
                val eventTime = collector.p()
                collector.r(eventTime, 1019, db.f_2(eventTime, data, 0))
            }
            12 -> {
                val target = this.target as t_2
                val params = this.payload as v_2?
                val player = (target.b as g0_2).b
                // Wraps params with 14 in an h_2 and passes it to player.k.l with code 25.
                player.k.l(25, h_2(params, 14))
            }
            13 -> {
                val target = this.target as t_2
                val reason = this.payload as Exception?
                val collector = (target.b as g0_2).b.q as v4.g_2
                val eventTime = collector.p()
                collector.r(eventTime, 1030, db.c_2(eventTime, reason, 0))
            }
            14 -> {
                val watcher = this.target as g_2
                val text = this.payload as String
                val layout = watcher.b
                val context = layout.context
                val errorText = context.getString(2132017534)
                // Spaces become non-breaking spaces in the hint and the example date so neither
                // wraps mid-value; the three strings are joined with newlines into the layout
                // error before watcher.a() runs.
                val formatHint = String.format(context.getString(2132017536), text.replace(' ', '\u00a0'))
                val exampleFormat = context.getString(2132017535)
                val date = Date(com.google.android.material.datepicker.g0_2.h().timeInMillis)
                val example = String.format(exampleFormat, watcher.d.format(date).replace(' ', '\u00a0'))
                layout.error = errorText + "\n" + formatHint + "\n" + example
                watcher.a()
            }
            // Kinds 15 through 28 and every unlisted kind, negatives included, forward target and
            // payload unchanged to a static helper.
            15 -> InMobiBanner.a(target as InMobiBanner?, this.payload as cc.a_2?)
            16 -> a_2.a(target as a_2?, this.payload as sb_2?)
            17 -> a_2.a(target as a_2?, this.payload as JSONObject?)
            18 -> a_2.a(target as Context?, this.payload as a_2?)
            19 -> a_2.e.a(this.target as p7_2?, this.payload as a_2?)
            20 -> b_2.a(this.target as b_2?, this.payload as RelativeLayout?)
            21 -> e_2.q(target as e_2?, payload as ByteArray?)
            22 -> e_2.o(target as e_2?, payload as AdMetaInfo?)
            23 -> e_2.n(target as e_2?, payload as com.inmobi.ads.banner.a_2?)
            24 -> e_2.u(target as e_2?, payload as sb_2?)
            25 -> e_2.m(target as e_2?, payload as String?)
            26 -> bc_2.a(target as bc_2?, payload)
            27 -> f2_2.a(target as d2_2?, payload as c5_2?)
            28 -> i7.a(target as i7?, payload as yc_2?)
            else -> la.a(target as la?, this.payload as String?)
        }
    }
}
