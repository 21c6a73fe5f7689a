/*
 * Starts the app's launcher activity in Robolectric, then follows each activity that it or the
 * application starts. It stops when a time budget shared by all screens runs out or when nothing
 * new starts. It then prints the visible view tree of the last screen and saves a PNG screenshot.
 * The `main` entry runs it as a JUnit class and turns the result into the process exit code.
 */
package com.apps.update.software.update.apps.update

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Starts the manifest's launcher activity in Robolectric's sandbox, lets the given seconds pass, follows the
 * activities it starts, prints the views on screen and writes a screenshot. Run through `main` (README).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        // Total seconds of simulated main-looper time across every screen, not per screen; set
        // with -Dlauncher.seconds.
        val seconds = System.getProperty("launcher.seconds", "8").toLong()
        var activity: Activity? = null
        var elapsed = 0L
        while (intent != null) {
            // The intent names its target class, so the activity is built directly from it with
            // the intent attached.
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(cls, intent).setup().get()
            println("Started ${cls.simpleName}")
            // Clearing the intent makes the inner loop look for the next started activity. If none
            // appears before the budget ends, the outer loop stops on the current screen.
            intent = null
            while (intent == null && elapsed < seconds) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                elapsed++
                intent = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            }
        }
        val root = activity!!.window.decorView
        print(root, "")
        // A bitmap cannot have a zero width or height, so a decor view that was never laid out
        // still gets a 1×1 image.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Relative paths resolve against the JVM's working directory.
        val file = File(System.getProperty("launcher.screenshot", "target/screen.png"))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    private fun print(view: View, indent: String) {
        // Both INVISIBLE and GONE views are skipped, together with all their children.
        if (view.visibility != View.VISIBLE) return
        // Ids with no resource entry, such as generated ones, throw on lookup; they print without
        // a name.
        val id = if (view.id > 0) runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        val text = if (view is TextView && view.text.isNotEmpty()) " \"${view.text}\"" else ""
        println("$indent${view.javaClass.simpleName}$id$text")
        // Each level of depth adds two spaces.
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(AppLauncher::class.java)
            result.failures.forEach { println(it.trace) }
            // Exits with 0 only when every test passed, so scripts can read the result.
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
