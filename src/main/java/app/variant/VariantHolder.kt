/*
 * Holds two untyped slots whose meaning depends on the integer kind, and gives each kind its own
 * behaviour through a shared set of interface methods. Each constructor fills the slots for one
 * kind, and every method casts the slots to that kind's types, so a method only works on the kind
 * it belongs to. Kind 16 keeps a key pool plus a kind 17 holder, which is a grouped linked list
 * with a map of groups, so bitmaps stored with reuse come back from get and leave through
 * removeLast. Kind 20 pairs a safe-key cache with a digest pool, kind 18 tracks counted locks, and
 * other kinds wrap views, work states, header readers, encoders and fetch callbacks.
 */
package app.variant

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.Rect
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.webkit.WebMessagePort

import androidx.cardview.widget.CardView
import androidx.cardview.widget.a
import androidx.cardview.widget.d
import androidx.cardview.widget.e
import androidx.lifecycle.g0_2
import androidx.work.Operation

import bitmap.AnimatedResource
import bitmap.DecodeListener
import bitmap.PooledBitmap
import bitmap.RecyclableStream

import boundary.BoundaryAdapter

import bytes.ByteSeq
import bytes.SegmentBuffer

import keycache.DigestContainer
import keycache.PooledKey

import cancellation.CancelCallback

import androidx.collection.ArrayMap

import com.bumptech.glide.util.ExceptionPassthroughInputStream
import com.bumptech.glide.util.LruCache
import com.bumptech.glide.util.MultiClassKey

import coreutil.ObjectPool

import decoding.HeaderDecodedListener

import app.adapter.MultiTypeHolder

import androidx.core.graphics.Insets

import engine.DecodedResource
import engine.SourceFetcher

import fontsupport.FontLoadResult
import fontsupport.ResultTask
import fontsupport.StringParts

import futures.ResultFuture

import insets.InsetsListener
import insets.InsetsSnapshot
import insets.LayoutDirectionHelper
import insets.ViewInsetsHelper

import json.JsonEscapes

import androidx.core.content.ContextCompat

import load.CacheKey
import load.HeaderParser
import load.HeaderReader
import load.LoadOptions
import load.ResourceWriter

import loadercache.LoaderCache

import model.LoadRequest
import model.LoaderFactory

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface

import padding.PaddingState

import pools.SizeKeyPool

import recycle.ArrayStore
import recycle.BitmapStore
import recycle.BitmapStrategy
import recycle.LinkedGroup
import recycle.Reusable
import recycle.SizeConfigKey

import select.SelectOptions

import tasks.CancellableTask

import util.Buffers
import util.CommonUtils

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference

import kotlin.math.max
import kotlin.math.min

/**
 * Multi-purpose holder: [kind] selects the role of an instance, [first] and [second] hold that role's state.
 */
class VariantHolder : CancelCallback, InsetsListener, androidx.work.a0_2, HeaderReader,
    com.bumptech.glide.load.data.d_2, BitmapStrategy, ResourceWriter, DecodeListener {
    @JvmField
    var kind: Int = 0

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    /**
     * The argument order is second, first, kind, the reverse of the next constructor, so callers
     * of these two overloads must match the order to fill the slots as intended.
     */
    constructor(second: Any?, first: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Kind 10 leaves both slots null. Any kind not listed here falls into the last branch, which
     * builds a state holder and a future and at once reports the state y1 through handleWorkInfo.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            10 -> Unit

            20 -> {
                this.first = LruCache<Any, Any?>(1000L)
                this.second = com.bumptech.glide.c_2.h0(
                    10,
                    MultiTypeHolder(this, 19)
                )
            }

            16 -> {
                // The kind 16 strategy keeps its keys in the first slot and its grouped storage, a
                // kind 17 holder, in the second slot, which get, reuse and removeLast reach
                // through.
                this.first = SizeKeyPool(0)
                this.second = VariantHolder(17)
            }

            17 -> {
                // The LinkedGroup built with a null key serves as the head of the circular list,
                // and the map finds each group by its key.
                this.first = LinkedGroup(null)
                this.second = HashMap<Any, Any>()
            }

            18 -> {
                this.first = HashMap<Any, Any>()
                this.second = MultiTypeHolder(18)
            }

            26 -> {
                this.first = AtomicReference<Any>()
                this.second = ArrayMap<Any, Any?>()
            }

            else -> {
                this.first = g0_2()
                this.second = ResultFuture()
                handleWorkInfo(androidx.work.a0_2.y1)
            }
        }
    }

    /**
     * Copies two parallel lists into primitive arrays of the first list's size. The second list
     * must be at least that long or the loop throws; any extra floats are dropped.
     */
    constructor(first: ArrayList<Int>, second: ArrayList<Float>) {
        this.kind = 2
        val size = first.size
        val ints = IntArray(size)
        val floats = FloatArray(size)
        this.first = ints
        this.second = floats
        for (i in 0 until size) {
            ints[i] = first[i]
            floats[i] = second[i]
        }
    }

    /**
     * Two ints get the positions 0 and 1, so the values sit at both ends of the range.
     */
    constructor(first: Int, second: Int) {
        this.kind = 2
        this.first = intArrayOf(first, second)
        this.second = floatArrayOf(0.0f, 1.0f)
    }

    /**
     * Three ints get the positions 0, 0.5 and 1, putting the middle value halfway.
     */
    constructor(first: Int, second: Int, third: Int) {
        this.kind = 2
        this.first = intArrayOf(first, second, third)
        this.second = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    constructor(first: androidx.viewpager.widget.ViewPager) {
        this.kind = 7
        this.second = first
        // The Rect is scratch space reused on every inset pass in onApplyInsets, so no new object
        // is needed per pass.
        this.first = Rect()
    }

    constructor(first: CardView) {
        this.kind = 1
        this.second = first
    }

    /**
     * Kind 8 has two forms: this one keeps the platform port in first, while the next keeps a
     * boundary interface in second, and the other slot stays null in each.
     */
    constructor(first: WebMessagePort) {
        this.kind = 8
        this.first = first
        this.second = null
    }

    constructor(first: InvocationHandler) {
        this.kind = 8
        this.second = BoundaryAdapter.castTo(
            WebMessagePortBoundaryInterface::class.java,
            first
        )
        this.first = null
    }

    constructor(first: androidx.appcompat.app.e_2) : this(LoaderFactory(first))

    constructor(first: LoaderFactory) {
        this.kind = 21
        this.second = LoaderCache(2)
        this.first = first
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Runs the kind 28 constructor first, then resolves the class and both methods by name. A
     * missing class or method throws from this constructor, and a null result from getInstance
     * fails at the non-null assertion.
     */
    constructor(first: Application) : this(28, null, null) {

        // FirebaseAnalytics.getInstance(context), looked up by reflection
        val clazz = Class.forName("com.google.firebase.analytics.FirebaseAnalytics")
        val getInstance = clazz.getMethod("getInstance", Context::class.java)
        val invoke = getInstance.invoke(null, first)!!
        this.first = invoke
        // The logEvent method is kept in second so it can be invoked later on the instance held in
        // first without another lookup.
        val method: Method = clazz.getMethod("logEvent", String::class.java, Bundle::class.java)
        this.second = method
    }

    /**
     * Drops one interested thread from the lock for safeKey. The last release removes the entry
     * and hands it to the pool in second. For example, a count of 2 becomes 1 and the entry stays,
     * while a count of 1 becomes 0 and the entry is removed and recycled.
     */
    fun releaseLock(safeKey: String) {
        val lock: PooledKey
        synchronized(this) {
            val map = this.first as MutableMap<Any?, Any?>
            val entry = map[safeKey]
            com.bumptech.glide.d_2.t(entry)
            lock = entry as PooledKey
            val held = lock.interestedThreads
            // A count below 1 means the calls were unbalanced, so the method throws before it
            // changes anything.
            if (held < 1) {
                throw IllegalStateException(
                    "Cannot release a lock that is not held, safeKey: $safeKey, interestedThreads: ${lock.interestedThreads}"
                )
            }
            lock.interestedThreads = held - 1
            if (lock.interestedThreads == 0) {
                val removed = map.remove(safeKey) as PooledKey
                // Checks that the map entry removed is the same object whose count reached zero,
                // so a different lock is never recycled by mistake.
                if (removed != lock) {
                    throw IllegalStateException(
                        "Removed the wrong lock, expected to remove: $lock, but actually removed: $removed, safeKey: $safeKey"
                    )
                }
                (this.second as MultiTypeHolder).recycle(removed)
            }
        }
        // The unlock runs after the synchronized block ends, so the holder's monitor is not held
        // while the lock itself is released.
        lock.lock.unlock()
    }

    /** Walks from the least recently used group and takes a value, dropping groups that are empty. */
    fun evictLeastRecent(): Any? {
        // Starts at head.prev, the back of the list. Groups added by putIntoLruList go to the back
        // and groups read by getFromLruList move to the front, so groups only written to are the
        // first to give up values.
        val head = first as LinkedGroup
        var entry = head.prev
        while (true) {
            if (entry == head) {
                return null
            }
            val values = entry.values
            val size = values?.size ?: 0
            var removed: Any? = null
            if (size > 0) {
                removed = values!!.removeAt(size - 1)
            }
            if (removed != null) {
                return removed
            }
            // An empty group is unlinked and dropped from the map. Its key then gets offer called,
            // and the walk moves on to the group before it. Because prev is still set after
            // unlinking, entry.prev stays valid.
            val previous = entry.prev

            previous.next = entry.next
            entry.next.prev = previous

            (second as MutableMap<Any?, Any?>).remove(entry.key)

            (entry.key as Reusable).offer()
            entry = entry.prev
        }
    }

    /**
     * Records the four values in the card's e rect, then passes each one plus the matching side of
     * d. For example, a left of 4 with d.left of 2 passes 6.
     */
    fun setCardViewPadding(left: Int, top: Int, right: Int, bottom: Int) {
        (second as CardView).e.set(left, top, right, bottom)
        val view = second as CardView
        view.a(left + view.d.left, top + view.d.top, right + view.d.right, bottom + view.d.bottom)
    }

    fun handleWorkInfo(it: Operation.State) {
        (this.first as g0_2).i(it)

        // Every state goes to first. The future completes on SUCCESS, fails on FAILURE and stays pending
        // for any other state.
        if (it is Operation.State.SUCCESS) {
            (second as ResultFuture).complete(it)
        } else if (it is Operation.State.FAILURE) {
            (second as ResultFuture).fail(it.throwable)
        }
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun decodeAnimatedImage(
            ann: ImageDecoder.Source,
            width: Int,
            height: Int,
            options: LoadOptions
        ): AnimatedResource {
            // The listener receives the requested width, height and options for the decode, and
            // the decoder returns a drawable that must be animated.
            val drawable: Drawable = HeaderDecodedListener(width, height, options).let {
                ImageDecoder.decodeDrawable(ann, it)
            }
            return if (drawable is AnimatedImageDrawable) {
                AnimatedResource(
                    drawable, 2
                )
            } else {
                // Any drawable that is not an AnimatedImageDrawable is rejected with an
                // IOException instead of being wrapped.
                throw IOException("Received unexpected drawable type for animated image, failing: $drawable")

            }
        }

        @JvmStatic
        fun formatBitmapInfo(
            maxWidth: Int,
            maxHeight: Int,
            bitmapConfig: Bitmap.Config?
        ): String {
            return "${StringParts.concat("[", maxWidth, "x", maxHeight, "], ")}$bitmapConfig"
        }

        /** Writes each string as a quoted, escaped JSON string and keeps the encoded bytes. */
        @JvmStatic
        fun encodeStrings(vararg string: String): VariantHolder {
            // Each string is wrapped in byte 34, the ASCII double quote. Runs of characters that
            // need no change are copied in a single range write before each escape.
            try {
                val byteStrings = arrayOfNulls<ByteSeq>(string.size)
                val buffer = SegmentBuffer()

                for (i in string.indices) {
                    val value = string[i]
                    val replacements = JsonEscapes.replacements
                    buffer.writeByte(34)
                    val length = value.length
                    var last = 0
                    for (j in 0 until length) {
                        val ch = value[j]
                        val replacement: String?
                        if (ch < '\u0080') {
                            replacement = replacements[ch.code]
                            if (replacement == null) {
                                continue
                            }
                        } else if (ch == '\u2028') {
                            replacement = "\\u2028"
                        } else {
                            if (ch != '\u2029') {
                                continue
                            }
                            replacement = "\\u2029"
                        }
                        if (last < j) {
                            buffer.writeUtf8Range(last, j, value)
                        }
                        buffer.writeUtf8(replacement)
                        last = j + 1
                    }
                    if (last < length) {
                        buffer.writeUtf8Range(last, length, value)
                    }
                    buffer.writeByte(34)
                    // Consumes one byte, the opening quote written above, so each stored sequence
                    // holds the escaped text and the closing quote. readByteString then empties
                    // the buffer before the next string.
                    buffer.readByte()
                    byteStrings[i] = buffer.readByteString()
                }

                // Stores a clone of the input array, so later changes by the caller do not reach
                // the holder.
                return VariantHolder(
                    11,
                    string.clone(),
                    SelectOptions.of(byteStrings))
            } catch (e: IOException) {
                // IOException is wrapped in an AssertionError, so callers see it as unchecked.
                throw AssertionError(e)
            }
        }
    }

    /**
     * Status 0 posts the typeface to the callback, and any other status posts the status code
     * instead. Both go through the Handler in second, so the callback runs on that handler's
     * thread.
     */
    fun postResult(result: FontLoadResult) {
        val status: Int = result.status
        if (status == 0) {
            val callback = this.first as MultiTypeHolder
            (this.second as Handler).post(ResultTask(this, callback, result.typeface, 0))
        } else {
            val callback = this.first as MultiTypeHolder
            (this.second as Handler).post(androidx.activity.ValueSwitchRunnable(this, callback, status, 4, 0))
        }
    }

    fun cacheLoadPath(modelClass: Class<*>, resourceClass: Class<*>, transcodeClass: Class<*>, entries: List<*>) {
        // Locks on the map itself, so readers that lock the same map see a complete entry. A
        // second call with the same three classes replaces the earlier list.
        synchronized(this.second as ArrayMap<Any, Any?>) {
            (this.second as ArrayMap<Any, Any?>).put(MultiClassKey(modelClass, resourceClass, transcodeClass), entries)
        }
    }

    @Synchronized
    fun getBuilders(modelClass: Class<*>): ArrayList<*> {
        return (first as LoaderFactory).buildersFor(modelClass)
    }

    /**
     * Borrows a digest container from the pool and hex-encodes the digest. The finally block
     * returns the container even if updating the digest throws.
     */
    fun calculateKey(key: CacheKey): String {
        val pool = second as ObjectPool
        val acquired = pool.acquire()
        com.bumptech.glide.d_2.t(acquired)
        val holder = acquired as DigestContainer
        val safeKey = try {
            key.updateDigest(holder.digest)
            val bytes = holder.digest.digest()
            val hex = CommonUtils.hexBuffer
            // The hex buffer is shared, so it is filled and copied into a String under its lock.
            // Each byte fills two slots; for example, byte 0xAB is 171 and uses digits 10 and 11.
            // The String takes the whole buffer, so its length must be twice the digest size.
            synchronized(hex) {
                for (i in bytes.indices) {
                    val value = bytes[i].toInt() and 0xff
                    val index = i * 2
                    val digits = CommonUtils.hexDigits
                    hex[index] = digits[value ushr 4]
                    hex[index + 1] = digits[value and 0xf]
                }
                String(hex)
            }
        } finally {
            (second as ObjectPool).release(holder)
        }
        return safeKey
    }

    /** Moves the group for [key] to the front and takes one of its values. */
    fun getFromLruList(key: Reusable): Any? {
        val map = second as MutableMap<Any?, Any?>
        var entry = map[key] as LinkedGroup?
        if (entry == null) {
            entry = LinkedGroup(key)
            map[key] = entry
        } else {
            key.offer()
        }
        // Unlinks the group and relinks it right after head, the front of the list, so
        // evictLeastRecent reaches it last.
        val previous = entry.prev
        previous.next = entry.next
        entry.next.prev = previous

        val head = first as LinkedGroup
        entry.prev = head
        entry.next = head.next

        entry.next.prev = entry
        entry.prev.next = entry

        val values = entry.values
        val size = values?.size ?: 0
        // Takes from the end of the value list, so the value stored most recently comes back
        // first, and null is returned when the group is empty.
        return if (size > 0) entry.values.removeAt(size - 1) else null
    }

    /** Adds [value] to the group for [key], creating the group at the back when missing. */
    fun putIntoLruList(key: Reusable, value: Any?) {
        val map = second as MutableMap<Any?, Any?>
        var entry = map[key] as LinkedGroup?
        if (entry == null) {
            entry = LinkedGroup(key)

            val previous = entry.prev
            previous.next = entry.next
            entry.next.prev = previous
            val head = first as LinkedGroup
            entry.prev = head.prev

            entry.next = head
            head.prev = entry
            entry.prev.next = entry
            map[key] = entry

        } else {
            key.offer()
        }

        if (entry.values == null) {
            entry.values = ArrayList()
        }

        entry.values.add(value)
    }

    fun getSafeKey(key: CacheKey): String {
        val cache = first as LruCache<Any, Any?>
        // Lookup and insert each hold the cache lock only briefly, so the digest work in
        // calculateKey on a miss runs without blocking other threads.
        var safeKey = synchronized(cache) {
            cache.get(key) as String?
        }
        if (safeKey == null) {
            safeKey = calculateKey(key)
        }
        // The put also runs on a hit, writing the same value back under the same key.
        synchronized(cache) {
            cache.put(key, safeKey)
        }
        return safeKey
    }

    fun applyUriToIntent(context: Context, uri: Uri) {
        (this.first as Intent).data = uri
        ContextCompat.startActivity(
            context,
            this.first as Intent,
            this.second as Bundle?
        )
    }

    /**
     * With an ArrayStore in second, the array comes from that store. Without one, a new array of
     * exactly i bytes is made.
     */
    fun getByteArray(i: Int): ByteArray? {
        if (second != null) {
            return (second as ArrayStore).obtain(i, ByteArray::class.java) as ByteArray?
        }
        return ByteArray(i)
    }

    fun getPreventCornerOverlap(): Boolean {
        return (second as CardView).preventCornerOverlap
    }

    override fun get(width: Int, height: Int, config: Bitmap.Config?): Bitmap? {
        // Builds a key from the pool with the requested size and config. Since reuse builds keys
        // the same way, a bitmap stored as 100x100 with a given config can only come back from a
        // get with those exact three values.
        val key = (this.first as SizeKeyPool).nextKey() as SizeConfigKey
        key.width = width
        key.height = height
        key.config = config
        val getReturn = (second as VariantHolder).getFromLruList(key)
        return getReturn as Bitmap?
    }

    override fun reuse(bitmap: Bitmap) {
        val width: Int = bitmap.width
        val height: Int = bitmap.height
        val config: Bitmap.Config? = bitmap.config

        val key = (this.first as SizeKeyPool).nextKey() as SizeConfigKey
        key.width = width
        key.height = height
        key.config = config

        (second as VariantHolder).putIntoLruList(key, bitmap)
    }

    /**
     * When the stream recorded an exception, a decoded bitmap is first given back to the pool, so
     * it is not lost before the exception is rethrown.
     */
    override fun onDecodeFinished(bitmap: Bitmap?, pool: BitmapStore) {
        val exception = (second as ExceptionPassthroughInputStream).exception
        if (exception != null) {
            if (bitmap != null) {
                pool.put(bitmap)
            }
            throw exception
        }
    }

    override fun onApplyInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
        return when (kind) {
            7 -> {
                // When the insets are not consumed, each child gets the insets, and each side is
                // lowered to the smallest value any child reports. For example, a top of 50 with
                // children reporting 50 and 0 ends at 0.
                var windowInsets = ViewInsetsHelper.onApply(view, insets)
                if (!windowInsets.impl.isConsumed()) {
                    val bounds = this.first as Rect
                    bounds.left = windowInsets.systemLeft()
                    bounds.top = windowInsets.systemTop()
                    bounds.right = windowInsets.systemRight()
                    bounds.bottom = windowInsets.systemBottom()
                    val childCount = (this.second as androidx.viewpager.widget.ViewPager).childCount
                    for (i in 0 until childCount) {
                        val childInsets = ViewInsetsHelper.dispatch(
                            (this.second as androidx.viewpager.widget.ViewPager).getChildAt(i),
                            windowInsets
                        )
                        bounds.left = min(childInsets.systemLeft(), bounds.left)
                        bounds.top = min(childInsets.systemTop(), bounds.top)
                        bounds.right = min(childInsets.systemRight(), bounds.right)
                        bounds.bottom = min(childInsets.systemBottom(), bounds.bottom)
                    }
                    windowInsets = windowInsets.replaceSystemInsets(bounds.left, bounds.top, bounds.right, bounds.bottom)
                }
                windowInsets
            }
            else -> {
                val controller = this.first as com.velvovik.internal.consent.j_2
                val initialPadding = (this.second as PaddingState).value
                val systemBars = insets.insetsOf(7)
                val gestures = insets.insetsOf(32)
                val systemTop = systemBars.top
                val behavior = controller.b
                behavior.i = systemTop
                LayoutDirectionHelper.layoutDirection(view)
                val paddingBottom = view.paddingBottom
                val paddingLeft = view.paddingLeft
                val paddingRight = view.paddingRight
                val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                // Sets the padding back to the view's own current values. This branch returns the
                // incoming insets unchanged, so nothing is consumed here.
                view.setPadding(paddingLeft, view.paddingTop, paddingRight, paddingBottom)
                val enabled = controller.a
                if (enabled) {
                    behavior.g = gestures.bottom
                }
                if (enabled && behavior.A != null) {
                    val offset = behavior.a()
                    if (behavior.a) {
                        behavior.o = max(behavior.z - offset, behavior.l)
                    } else {
                        behavior.o = behavior.z - offset
                    }
                    if (behavior.s == 4) {
                        val target = behavior.A.get() as View?
                        target?.requestLayout()
                    }
                }
                insets
            }
        }
    }

    @Throws(IOException::class)
    override fun readFrom(parser: HeaderParser): Int {
        return when (kind) {
            12 -> {
                val errorCode: Int
                try {
                    // The buffer is rewound in finally, so whoever reads it next starts from the
                    // beginning even if parsing throws.
                    errorCode = parser.orientationFromBuffer(first as ByteBuffer, second as ArrayStore?)
                } finally {
                    Buffers.rewind(first as ByteBuffer)
                }
                errorCode
            }
            else -> {
                try {
                    // Reset needs a mark set earlier on the stream, and it returns the stream to
                    // that mark whether or not parsing succeeds.
                    parser.orientationFromStream(first as InputStream, second as ArrayStore?)
                } finally {
                    (first as InputStream).reset()
                }
            }
        }
    }

    override fun encode(data: Any, file: File, options: LoadOptions): Boolean {
        val resource = data as DecodedResource
        val encoder = second as ResourceWriter
        // The resource must hold a BitmapDrawable, or the cast throws. Its bitmap is wrapped with
        // the store from first and handed to the encoder in second.
        val bitmapResource = PooledBitmap((resource.get() as BitmapDrawable).bitmap, first as BitmapStore)
        return encoder.encode(bitmapResource, file, options)
    }

    override fun strategyFor(options: LoadOptions): Int {
        return (second as ResourceWriter).strategyFor(options)
    }

    override fun describeBitmap(bitmap: Bitmap): String {
        return formatBitmapInfo(bitmap.width, bitmap.height, bitmap.config)
    }

    override fun describeSize(width: Int, height: Int, config: Bitmap.Config?): String {
        return formatBitmapInfo(width, height, config)
    }

    override fun sizeOf(bitmap: Bitmap): Int {
        return CommonUtils.byteSizeOf(bitmap)
    }

    override fun onCancel() {
        (first as CancellableTask).cancel()
    }

    override fun removeLast(): Bitmap? {
        // Works on the kind 16 layout, taking from the back of the grouped list in its kind 17
        // holder.
        return (second as VariantHolder).evictLeastRecent() as Bitmap?
    }

    override fun toString(): String {
        return when (kind) {
            4 -> "Bounds{lower=" + (first as Insets) + " upper=" + (second as Insets) + "}"
            10 -> "Pair{$first $second}"
            16 -> {
                "AttributeStrategy:\n  " + (second as VariantHolder)
            }
            // Walks from head.next back around to head and prints each key with its value count.
            // Two groups print as "GroupedLinkedMap( {k1:2}, {k2:0} )", and the trailing separator
            // is cut only when a group was printed.
            17 -> {
                val sb = StringBuilder("GroupedLinkedMap( ")
                var hasAtLeastOneItem = false
                val head = first as LinkedGroup
                var entry = head.next
                while (entry != head) {
                    sb.append('{')
                        .append(entry.key)
                        .append(':')
                        .append(entry.values?.size ?: 0)
                        .append("}, ")
                    entry = entry.next
                    hasAtLeastOneItem = true
                }
                if (hasAtLeastOneItem) {
                    sb.delete(sb.length - ", ".length, sb.length)
                }
                sb.append(" )").toString()
            }
            else -> super.toString()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (kind != 10) {
            return super.equals(other)
        }
        // For kind 10, equality holds only against an androidx Pair whose members match first and
        // second by ==. Every other kind uses identity.
        if (other is androidx.core.util.Pair<*, *>) {
            if (other.first == first) {
                if (other.second == second) {
                    return true
                }
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return if (kind == 10) {
            // Null members count as 0 before the xor; for example, member hashes 5 and 3 give 6.
            val val1: Int = first?.hashCode() ?: 0
            val val2: Int = second?.hashCode() ?: 0
            val1 xor val2
        } else {
            super.hashCode()
        }
    }

    /**
     * Acts only while this request is still the fetcher's active one, so results from a replaced
     * request are ignored. Non-null data the disk strategy can cache is kept and the job
     * rescheduled; other data goes straight to onFetchReady.
     */
    override fun k(result: Any?) {
        val fetcher = second as SourceFetcher
        val request = first as LoadRequest
        val active = fetcher.loadingData
        if (active != null && active === request) {
            val strategy = fetcher.helper.diskStrategy
            if (result != null && strategy.canCacheData(request.fetcher.c())) {
                fetcher.pendingData = result
                fetcher.callback.reschedule()
            } else {
                val dataFetcher = request.fetcher
                fetcher.callback.onFetchReady(
                    request.sourceKey,
                    result,
                    dataFetcher,
                    dataFetcher.c(),
                    fetcher.originalKey
                )
            }
        }
    }

    override fun onBoundsObtained() {
        val stream = first as RecyclableStream
        synchronized(stream) {
            // Raises the mark limit to the current buffer size under the stream's lock, which
            // keeps everything read so far within reach of a reset.
            stream.markLimit = stream.buffer.size
        }
    }

    /**
     * Passes a failure on only while this request is still the active one, using the same check as
     * k.
     */
    override fun d(e: Exception) {
        val fetcher = second as SourceFetcher
        val request = first as LoadRequest
        val active = fetcher.loadingData
        if (active != null && active === request) {
            val dataFetcher = request.fetcher
            fetcher.callback.onFetchFailed(fetcher.originalKey, e, dataFetcher, dataFetcher.c())
        }
    }
}
