/*
 * Groups small top-level helpers that each do one short step for a caller: building and logging
 * text, setting spans, making layout params, filling maps and JSON objects, reading a binder from
 * a Parcel, and one step of a float hash. The functions share no state and none calls another.
 * Many take a caller's StringBuilder and append to it, so whatever the builder already holds is
 * part of the logged or returned text, and the builder keeps the appended text afterwards. On the
 * JVM the functions live in the class named e_2.
 */
@file:JvmName("e_2")

package com.applovin.exoplayer2.i.a

import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout

import com.applovin.impl.mediation.g_2
import com.applovin.impl.sdk.x_2
import com.applovin.mediation.MaxAdListener
import com.bytedance.sdk.component.adexpress.dynamic.b.h_2
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.ads.zzcat
import com.google.android.gms.internal.ads.zzer
import com.inmobi.media.c5_2
import com.inmobi.media.z1_2
import com.inmobi.media.z2_2

import i0.e0_2

import kotlin.jvm.internal.a0_2
import kotlin.jvm.internal.p_2

import org.json.JSONObject

import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * Appends the listener's string form to text the caller has already put in builder and logs the
 * whole line through logger.f under tag.
 */
fun A(
    builder: StringBuilder,
    listener: MaxAdListener?,
    logger: x_2,
    tag: String?
) {
    builder.append(listener)
    logger.f(tag, builder.toString())
}

/**
 * TextUtils.equals counts two nulls as equal and returns false when only one side is null.
 */
fun h_2.B(name: String?): Boolean {
    return TextUtils.equals(j().b(), name)
}

// The result must not be null; expression is not used here.
fun md.b_2.C(flags: Int, expression: String?): Boolean {
    return c(flags)
}

/**
 * An empty call returns before anything is built. Otherwise one focus listener, built from the
 * whole array, is shared by every field, and an e0_2 runnable made from the first field is posted
 * on that view to run 100 ms later.
 */
fun D(vararg editTexts: EditText) {
    if (editTexts.isEmpty()) {
        return
    }
    val focusListener = com.google.android.material.datepicker.h_2(editTexts, 0)
    for (edit in editTexts) {
        edit.onFocusChangeListener = focusListener
    }
    val first: View = editTexts[0]
    first.postDelayed(e0_2(first, 1), 100L)
}

/**
 * Subtracts offset from the receiver's length, so "hello".b(x, 2) gives 3; an offset larger than
 * the length gives a negative result.
 */
fun String.b(expression: String?, offset: Int): Int {
    return length - offset
}

/**
 * The returned exception has no message and no cause, so t reaches only the zzcat log; the caller
 * must throw the result itself.
 */
fun c(tag: String?, t: Throwable?): RemoteException {
    zzcat.zzh(tag, t)
    return RemoteException()
}

fun d(width: Int, height: Int, rule: Int): RelativeLayout.LayoutParams {
    return RelativeLayout.LayoutParams(width, height).apply {
        addRule(rule)
    }
}

/**
 * Converts duration from the receiver's unit to milliseconds first, so TimeUnit.SECONDS.e(3, tag)
 * passes 3000.
 */
fun TimeUnit.e(
    duration: Long,
    tag: String?,
): com.applovin.impl.sdk.c.b_2 {
    return com.applovin.impl.sdk.c.b_2.d(tag, toMillis(duration))
}

/**
 * Reads at the parcel's current position and then recycles it, so the caller must not touch the
 * parcel afterwards; a null binder gives a null wrapper.
 */
fun Parcel.f(): IObjectWrapper? {
    val wrapper = IObjectWrapper.Stub.asInterface(readStrongBinder())
    recycle()
    return wrapper
}

fun g(owner: Class<*>?, name: String?, signature: String?): ic.l_2 {
    return a0_2.b(p_2(owner, name, signature))
}

/**
 * A null message is appended as the text "null".
 */
fun Exception.h(builder: StringBuilder): String {
    builder.append(message)
    return builder.toString()
}

/**
 * "id=".i(5, "x") gives "id=5x"; a null count adds "null".
 */
fun String.i(params: Long, count: String?): String {
    return StringBuilder(this).append(params).append(count).toString()
}

/**
 * String?.plus turns a null receiver or argument into "null", so null.j("a", "b", "c") gives
 * "nullabc".
 */
fun String?.j(paramsU: String?, p2: String?, oldestDate: String?): String {
    return plus(paramsU).plus(p2).plus(oldestDate)
}

fun String?.k(p1: String?, p2: String?, p3: String?, p4: String?): String {
    return plus(p1).plus(p2).plus(p3).plus(p4)
}

/**
 * Appends in place and returns the whole builder text, prefix included.
 */
fun StringBuilder.l(params: Long, p: Char): String {
    append(params).append(p)
    return toString()
}

fun StringBuilder.m(params: String?, c: Char): String {
    append(params).append(c)
    return toString()
}

/**
 * With receiver "a", getString "b", getValue "x" and initial "y": the receiver becomes "ab",
 * getValue becomes "xab", and a new builder holding "y" is returned. The receiver is not cleared.
 */
fun StringBuilder.n(
    getString: String?,
    getValue: StringBuilder,
    initial: String
): StringBuilder {
    append(getString)
    getValue.append(toString())
    return StringBuilder(initial)
}

fun String?.o(second: String?): java.util.HashMap<String?, String?> {
    return java.util.HashMap<String?, String?>().apply {
        put(this@o, second)
    }
}

fun String?.p(totalDevices: Int): JSONObject {
    return JSONObject().apply {
        put(this@p, totalDevices)
    }
}

/**
 * The receiver is the style passed to StyleSpan, for example Typeface.BOLD. The span covers
 * startIndex up to but not including endIndex.
 */
fun Int.q(
    builder: SpannableStringBuilder,
    startIndex: Int,
    endIndex: Int,
    flags: Int,
) {
    builder.setSpan(StyleSpan(this), startIndex, endIndex, flags)
}

/**
 * Pairs keys with values in this order: style to params, g to paramsStyle, id to
 * widthFontProperty, heightFontProperty to height. Equal keys keep only the later value.
 */
fun r(params: Int, map: java.util.HashMap<String?, Int>, style: String?, paramsStyle: Int, g: String?, widthFontProperty: Int, id: String?, height: Int, heightFontProperty: String?) {
    map.put(style, params)
    map.put(g, paramsStyle)
    map.put(id, widthFontProperty)
    map.put(heightFontProperty, height)
}

fun SpannableStringBuilder.s(
    start: Int,
    end: Int,
    flags: Int,
) {
    setSpan(UnderlineSpan(), start, end, flags)
}

/**
 * Builds g_2.d(this), then showRewardedAd, then the Bundle's string form, and logs it through
 * logger.g instead of f.
 */
fun g_2.t(builder: StringBuilder, showRewardedAd : String?, info : Bundle?, logger : x_2, tag: String?) {
    builder.append(g_2.d(this))
    builder.append(showRewardedAd)
    builder.append(info)
    logger.g(tag, builder.toString())
}

/**
 * Appends only and logs nothing, so the caller finishes and uses the builder.
 */
fun Class<*>.u(builder: StringBuilder, showRewardedAd : String?) {
    builder.append(name)
    builder.append(showRewardedAd)
}

fun Exception.v(logger: z2_2) {
    logger.a(z1_2(this))
}

fun String.w(value: Int, tag: String?) {
    zzer.zzf(tag, StringBuilder(this).append(value).toString())
}

fun String.x(p2: String?, logger: x_2, tag: String?) {
    logger.f(tag, StringBuilder(this).append(p2).toString())
}

// value must not be null; expression is not used here.
fun y(value: String, expression: String?, excep: Exception, text: String?, tag: c5_2, data: String?) {
    tag.a(data, excep.message + text)
}
fun String.z(p2: String?, p3: String?, logger: x_2, tag: String?) {
    logger.f(tag, StringBuilder(this).append(p2).append(p3).toString())
}

/**
 * One step of a running hash. For 1.0f the bits are 1065353216; with result 0 and prime 31 the
 * product wraps silently to -1333788672. 0.0f and -0.0f have different bits and so hash
 * differently.
 */
fun Float.a(result: Int, prime: Int): Int {
    return (java.lang.Float.floatToIntBits(this) + result) * prime
}
