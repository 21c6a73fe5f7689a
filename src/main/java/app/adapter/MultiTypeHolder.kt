/*
 * Holds one backing object in target and implements many unrelated callback interfaces, each
 * method casting target to the class it needs and, where several behaviours share one method,
 * branching on the type code chosen at construction. The constructors fix that pairing, so a
 * method called on an instance built for another code fails at its cast of target. Some paths are
 * self-contained: the pooled-key queue (obtain, then recycle), cache file naming and writing, the
 * stream encoder borrowing and returning a pooled buffer, and WebView message dispatch, which
 * adapts boundary objects before handing them to the listener in target.
 */
package app.adapter

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView

import androidx.appcompat.app.x0_2
import androidx.viewpager2.widget.ViewPager2

import appcontext.ContextHolder

import audio.AudioRenderer
import audio.EventRunnable

import boundary.BoundaryAdapter

import com.airbnb.lottie.network.FileExtension
import com.facebook.ads.AudienceNetworkActivity
import com.facebook.ads.internal.api.AudienceNetworkActivityApi

import common.Binding
import common.Source
import strings.Strings

import factory.StyleExtractor

import gesture.TouchEventHandler

import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileDescriptor
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.PrintWriter
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationHandler
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayDeque
import java.util.Queue

import keycache.DigestContainer
import keycache.PooledKey

import loader.AssetFetcherFactory
import loader.AssetLoader
import loader.ByteConverter
import loader.ConverterLoader
import loader.LoaderFactory
import loader.LoaderRegistry
import loader.ModelLoader
import loader.UriFetcherFactory
import loader.WrappedLoader

import logging.Logger

import model.ErrorInfo
import model.FontStyle
import model.Subject

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import org.json.JSONException

import pipeline.Encoder
import pipeline.Options

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool

import port.PortAdapter

import props.PropertyRef

import streamloader.StreamLoader

import supply.InstanceFactory

import support.Delegate

import textutil.Joins

import androidx.emoji2.viewsintegration.EmojiTextViewHelper

import viewaction.ViewCommand

import viewcompat.Api29Impl
import viewcompat.Api30Impl
import viewcompat.BaseImpl

import webmessage.CompatMessage
import webmessage.MessageListener

import webview.FeatureFlags
import webview.PeerFactory
import webview.ProviderFactory
import webview.ReplyProxy

class MultiTypeHolder : TouchEventHandler,
                        ViewCommand,
                        WebMessageListenerBoundaryInterface,
                        ProviderFactory,
                        InstanceFactory, LoaderFactory, AssetFetcherFactory,
                        UriFetcherFactory,
                        Encoder, ByteConverter, AudienceNetworkActivityApi, StyleExtractor {
    /**
     * Type code that selects a branch in onTouchEvent, build, create and the int constructor; the
     * other methods ignore it and rely only on what target holds.
     */
    @JvmField
    var type: Int = 0

    /**
     * Backing object whose class depends on the constructor used; after setValue it holds only a
     * WeakReference or null, which is what getValue expects.
     */
    @JvmField
    var target: Any? = null


    /**
     * General constructor: the caller must pair type with a target of the class that the methods
     * used for that code cast to, for example 20 with an AssetManager for build.
     */
    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    constructor(subject: Subject) {
        type = 3
        target = subject
    }

    constructor(textView: TextView?) {
        type = 9
        // The null check runs before the helper is built, so a null view fails here with this
        // message rather than being passed on.
        if (textView == null) {
            throw NullPointerException("textView cannot be null")
        }
        target = EmojiTextViewHelper(textView)
    }

    constructor(context: Context?, listener: GestureDetector.OnGestureListener?, handler: Handler?) {
        type = 6
        // Code 6 makes onTouchEvent forward events to this GestureDetector instead of treating
        // target as an activity.
        target = GestureDetector(context, listener, handler)
    }

    /**
     * Delegates to the general constructor with code 29; onAudioSinkError later reads the
     * renderer's event dispatcher from target.
     */
    constructor(renderer: AudioRenderer) : this(renderer, 29)

    // The backing object depends on the type
    constructor(type: Int) {
        this.type = type
        // Codes 14, 18, 22 and 25 each get a dedicated target; code 18 yields the empty queue
        // shared by obtain and recycle, and code 22 passes this with 23, which build later wraps
        // in a WrappedLoader.
        when (type) {
            14 -> target = kotlin.jvm.internal.k_2.j0(Looper.getMainLooper())
            18 -> target = ArrayDeque<PooledKey>()
            22 -> target = x0_2(this, 23)
            25 -> target = x0_2()
            else -> {
                // Any other code picks the implementation by SDK level, checked from newest down:
                // SDK 31 and 30 get Api30Impl, 29 gets Api29Impl, and 28 or below get BaseImpl.
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= 30) {
                    target = Api30Impl()
                } else if (sdk >= 29) {
                    target = Api29Impl()
                } else {
                    target = BaseImpl()
                }
            }
        }
    }

    /**
     * Converts a raw boundary message into a CompatMessage and forwards it, with a reply proxy, to
     * the listener held in target; a payload whose type is neither 0 nor 1 leaves the message
     * null, so nothing is dispatched.
     */
    @Throws(JSONException::class)
    override fun onPostMessage(
        webView: WebView,
        message: InvocationHandler?,
        sourceOrigin: Uri,
        isMainFrame: Boolean,
        replyProxy: InvocationHandler
    ) {
        val webMessageBoundaryInterface =
            BoundaryAdapter.castTo(
                WebMessageBoundaryInterface::class.java,
                message
            ) as WebMessageBoundaryInterface
        val channels = webMessageBoundaryInterface.ports

        val jsChannels = arrayOfNulls<PortAdapter>(channels.size)
        // Ports are wrapped in order, so jsChannels[i] corresponds to channels[i].
        for ((i, channel) in channels.withIndex()) {
            jsChannels[i] = PortAdapter(channel)
        }
        // When the payload feature is supported, the typed payload decides between string and
        // array-buffer messages; otherwise the legacy data field is used, and that branch always
        // produces a message.
        val webViewCompatMessage: CompatMessage?
        if (FeatureFlags.messagePayload.isSupported()) {
            val webMessagePayloadBoundaryInterface =
                BoundaryAdapter.castTo(
                    WebMessagePayloadBoundaryInterface::class.java,
                    webMessageBoundaryInterface.messagePayload
                ) as WebMessagePayloadBoundaryInterface
            // Type 0 is read through the string accessor and 1 through the array-buffer accessor.
            when (webMessagePayloadBoundaryInterface.type) {
                0 -> webViewCompatMessage =
                    CompatMessage(webMessagePayloadBoundaryInterface.asString, jsChannels)

                1 -> webViewCompatMessage =
                    CompatMessage(webMessagePayloadBoundaryInterface.asArrayBuffer, jsChannels)

                else ->
                    webViewCompatMessage = null
            }
        } else {
            webViewCompatMessage = CompatMessage(webMessageBoundaryInterface.data, jsChannels)
        }

        if (webViewCompatMessage != null) {
            val replyProxyAdapter: IsomorphicObjectBoundaryInterface =
                BoundaryAdapter.castTo(
                    JsReplyProxyBoundaryInterface::class.java,
                    replyProxy
                ) as JsReplyProxyBoundaryInterface
            val jsReplyProxy =
                replyProxyAdapter.getOrCreatePeer(PeerFactory(
                    replyProxyAdapter,
                    0
                )) as ReplyProxy
            val listener = (target as MessageListener) as com.unity3d.services.core.webview.a_2
            when (listener.a) {
                0 -> listener.b.onHandleInvocation(
                    webView, webViewCompatMessage,
                    sourceOrigin, isMainFrame, jsReplyProxy
                )

                else -> listener.b.onHandleCallback(
                    webView, webViewCompatMessage,
                    sourceOrigin, isMainFrame, jsReplyProxy
                )
            }
        }
    }

    /**
     * Advertises only the web message listener feature, unlike getWebViewFeatures, which passes
     * through the list reported by the factory.
     */
    override fun getSupportedFeatures(): Array<String?> {
        return arrayOf<String?>("WEB_MESSAGE_LISTENER")
    }

    /**
     * The factory in target returns an untyped object, so BoundaryAdapter adapts it to the
     * provider interface before return; getWebkitToCompatConverter does the same for the
     * converter.
     */
    override fun createWebView(webView: WebView?): WebViewProviderBoundaryInterface {
        return BoundaryAdapter.castTo(
            WebViewProviderBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).createWebView(webView)
        ) as WebViewProviderBoundaryInterface
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        return BoundaryAdapter.castTo(
            WebkitToCompatConverterBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).webkitToCompatConverter
        ) as WebkitToCompatConverterBoundaryInterface
    }

    /**
     * This and the activity callbacks below forward straight to the matching static access method
     * on the AudienceNetworkActivity in target, adding no logic of their own.
     */
    override fun onBackPressed() {
        AudienceNetworkActivity.`access$801`(target as AudienceNetworkActivity)
    }

    override fun dump(
        s: String?,
        fileDescriptor: FileDescriptor?,
        printWriter: PrintWriter?,
        strings: Array<String?>?
    ) {
        AudienceNetworkActivity.`access$1201`(
            target as AudienceNetworkActivity, s, fileDescriptor,
            printWriter, strings
        )
    }

    /**
     * The i argument is not forwarded; the access method takes only the activity.
     */
    override fun finish(i: Int) {
        AudienceNetworkActivity.`access$601`(target as AudienceNetworkActivity)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        AudienceNetworkActivity.`access$901`(target as AudienceNetworkActivity, newConfig)
    }

    override fun onTouchEvent(motionEvent: MotionEvent?): Boolean {
        // Code 6 sends the event to the gesture detector; every other code requires target to be
        // an AudienceNetworkActivity.
        return when (type) {
            6 -> (target as GestureDetector).onTouchEvent(motionEvent)
            else -> AudienceNetworkActivity.`access$1001`(target as AudienceNetworkActivity, motionEvent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AudienceNetworkActivity.`access$1101`(target as AudienceNetworkActivity, requestCode, resultCode, data)
    }

    override fun onCreate(bundle: Bundle?) {
        AudienceNetworkActivity.`access$001`(target as AudienceNetworkActivity, bundle)
    }

    override fun onPause() {
        AudienceNetworkActivity.`access$201`(target as AudienceNetworkActivity)
    }

    override fun onResume() {
        AudienceNetworkActivity.`access$301`(target as AudienceNetworkActivity)
    }

    override fun onStop() {
        AudienceNetworkActivity.`access$401`(target as AudienceNetworkActivity)
    }

    override fun onStart() {
        AudienceNetworkActivity.`access$101`(target as AudienceNetworkActivity)
    }

    override fun onDestroy() {
        AudienceNetworkActivity.`access$701`(target as AudienceNetworkActivity)
    }

    override fun onSaveInstanceState(bundle: Bundle?) {
        AudienceNetworkActivity.`access$501`(target as AudienceNetworkActivity, bundle)
    }

    // Advances to the next page when user input is enabled
    override fun perform(view: View): Boolean {
        val pager = view as ViewPager2
        val owner = target as androidx.viewpager2.widget.k_2
        // The next index comes from the view passed in, but the page change is applied to the
        // pager reached through target, so both must be the same pager for this to move exactly
        // one page.
        val next = pager.currentItem + 1
        val ownerPager = owner.g
        if (ownerPager.isUserInputEnabled) {
            ownerPager.setCurrentItem(next, true)
        }
        // Reports the action as handled even when input is disabled and nothing moved.
        return true
    }

    fun setValue(model: Any?, signature: PropertyRef) {
        // A weak reference lets the model be garbage-collected while stored; a null model clears
        // target.
        target = if (model != null) WeakReference(model) else null
    }

    fun getValue(signature: PropertyRef): Any? {
        // Returns null both when nothing was set and when the referent has been collected.
        val wr = target as WeakReference<*>?
        return wr?.get()
    }

    /**
     * Reads the italic flag from a FontStyle; getWeight below reads the weight from the same kind
     * of object.
     */
    override fun isItalic(data: Any?): Boolean {
        return (data as FontStyle).italic
    }

    /**
     * Creates the cache directory under the context's cache dir on demand; a plain file with that
     * name is deleted first so the directory can be created in its place.
     */
    fun networkCacheDir(): File {
        val context = (target as ContextHolder).context as Context
        val cacheDir = File(context.cacheDir, "lottie_network_cache")
        if (cacheDir.isFile) {
            cacheDir.delete()
        }
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        return cacheDir
    }

    /**
     * Copies the stream into a file inside the network cache directory, named with the temporary
     * form of the cache name (directory flag true); the output is closed first, then the input
     * stream, even when a read or write throws.
     */
    @Throws(IOException::class)
    fun writeToCache(url: String, stream: InputStream?, extension: FileExtension): File {
        val fileName = cacheFileName(url, extension, true)
        val file = File(networkCacheDir(), fileName)
        try {
            val output: OutputStream = FileOutputStream(file)
            try {
                // Copies in 1 KB chunks, writing only bytesRead bytes so the final partial chunk
                // is not padded.
                val buffer = ByteArray(1024)
                var bytesRead: Int
                while (stream!!.read(buffer).also { bytesRead = it } != -1) {
                    output.write(buffer, 0, bytesRead)
                }
                output.flush()
            } finally {
                output.close()
            }
        } finally {
            stream!!.close()
        }
        return file
    }

    /**
     * Chooses the loader by code: 20 gives an AssetLoader over target and this, 22 a WrappedLoader
     * over target, 24 a ConverterLoader over this, and any other code a StreamLoader over target.
     */
    override fun build(context: LoaderRegistry): ModelLoader {
        return when (type) {
            20 -> AssetLoader(
                target as AssetManager?,
                this
            )

            22 -> WrappedLoader(target as x0_2?, 1)

            24 -> ConverterLoader(this)
            else -> StreamLoader(target as x0_2?)
        }
    }

    override fun buildAssetFetcher(
        assetManager: AssetManager,
        filename: String
    ): com.bumptech.glide.load.data.k_2 {
        return com.bumptech.glide.load.data.k_2(assetManager, filename, 1)
    }

    /**
     * Neither fetcher builder reads type; this one needs target to be a ContentResolver.
     */
    override fun buildUriFetcher(uri: Uri): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.a_2(
            target as ContentResolver, uri,
            1
        )
    }

    /**
     * Code 17 builds a Binding from the source and delegate of the ErrorInfo in target; every
     * other code returns a new DigestContainer around a fresh SHA-256 digest.
     */
    override fun create(): Any {
        return when (type) {
            17 -> Binding(
                (target as ErrorInfo).source as Source,
                (target as ErrorInfo).delegate as Delegate
            )

            else -> {
                try {
                    DigestContainer(
                        MessageDigest.getInstance(
                            "SHA-256"
                        )
                    )
                } catch (e: NoSuchAlgorithmException) {
                    // Every Java platform must provide SHA-256, so the checked exception is
                    // rethrown unchecked rather than declared.
                    throw RuntimeException(e)
                }
            }
        }
    }

    /**
     * Declares InputStream as the data type, matching convert, which wraps bytes in a
     * ByteArrayInputStream, and encode, which reads from an InputStream.
     */
    override fun getDataClass(): Class<*> {
        return InputStream::class.java
    }

    override fun getWeight(data: Any?): Int {
        return (data as FontStyle).weight
    }

    override fun convert(bitmapBytes: ByteArray): Any {
        return ByteArrayInputStream(bitmapBytes)
    }

    /**
     * Reuses a queued key when one is available, otherwise allocates a new one; the queue is an
     * ArrayDeque, so polling under its lock keeps concurrent obtain and recycle calls consistent.
     */
    fun obtain(): PooledKey {
        val key: PooledKey?
        synchronized(target as Queue<*>) { key = (target as Queue<PooledKey>).poll() }
        return key ?: PooledKey()
    }

    // Keeps at most 10 keys for reuse
    fun recycle(key: PooledKey) {
        synchronized(target as Queue<*>) {
            // Keys offered when 10 are already queued are not kept.
            if ((target as Queue<PooledKey>).size < 10) {
                (target as Queue<PooledKey>).offer(key)
            }
        }
    }

    override fun getWebViewFeatures(): Array<String> {
        return (target as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    /**
     * Copies the stream into the file through a buffer borrowed from the ArrayPool in target;
     * returns true on success and false after an IOException, which is logged only when debug
     * logging is enabled for the tag.
     */
    override fun encode(data: Any, file: File, options: Options?): Boolean {
        val stream = data as InputStream
        val bytes = (target as ArrayPool).get(
            ArrayPool.STANDARD_BUFFER_SIZE_BYTES,
            ByteArray::class.java
        )
        var os: OutputStream? = null
        try {
            os = FileOutputStream(file)
            var bytesRead: Int
            while (stream.read(bytes).also { bytesRead = it } != -1) {
                os.write(bytes, 0, bytesRead)
            }
            os.close()
            return true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            // The finally block closes the output if it was opened, ignoring close failures, and
            // returns the buffer to the pool on every path, success included.
            if (os != null) try {
                os.close()
            } catch (e: IOException) {
                // Do nothing.
            }
            (target as ArrayPool).put(bytes)
        }
        return false
    }

    /**
     * Logs the error, then posts an EventRunnable to the handler read from the renderer's event
     * dispatcher; when that handler is null, the error is only logged.
     */
    fun onAudioSinkError(e: Exception) {
        Logger.log(
            "MediaCodecAudioRenderer",
            "Audio sink error",
            e
        )
        val dispatcher = (target as AudioRenderer).eventDispatcher
        val handler = dispatcher.c as Handler?
        if (handler != null) {
            handler.post(EventRunnable(dispatcher, e, 0))
        }
    }

    companion object {
        /**
         * Limit on the stripped URL length plus extension; longer names are replaced by a hash.
         */
        private const val CACHE_NAME_MAX_LENGTH = 242

        /**
         * Builds lottie_cache_ followed by a name part and the extension; with directory true, the
         * extension is first combined with .temp through Strings.concat.
         */
        @JvmStatic
        fun cacheFileName(
            url: String,
            extension: FileExtension,
            directory: Boolean
        ): String {
            var dir = extension.extension
            if (directory) {
                dir = dir?.let { Strings.concat(".temp", it) }
            }
            val filename = url.replace("\\W+".toRegex(), "")
            var parts: String? = ""
            val available = CACHE_NAME_MAX_LENGTH - dir!!.length
            // A name longer than the space left becomes the 32-character hex MD5 of the stripped
            // URL; for example, a 5-character extension leaves 237, so a 300-character name is
            // hashed.
            if (filename.length > available) {
                val messageDigest: MessageDigest
                try {
                    messageDigest =
                        MessageDigest.getInstance("MD5")
                    val mdbytes = messageDigest.digest(filename.toByteArray())
                    val sb = StringBuilder()
                    for (i in mdbytes.indices) {
                        // %02x gives two lowercase hex digits per byte; for a Byte the formatter
                        // adds 256 to negative values, so every byte yields exactly two digits.
                        sb.append(String.format("%02x", mdbytes[i]))
                    }
                    parts = sb.toString()
                } catch (e: NoSuchAlgorithmException) {
                    // If MD5 is unavailable, the name is cut to the available length instead.
                    parts = filename.substring(0, available)
                }
            } else parts = filename
            // Joins the fixed prefix, the name part and the extension, possibly combined with
            // .temp.
            return Joins.concat(
                "lottie_cache_",
                parts,
                dir
            )
        }
    }
}
