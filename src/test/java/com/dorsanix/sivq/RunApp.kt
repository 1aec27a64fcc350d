/*
 * Runs the app so its start can be watched without a device. main runs AppSession with JUnitCore,
 * prints each failure's trace and exits with 0 or 1. AppSession starts the test server, launches
 * the manifest's launcher activity on a fixed 360x640 dp xhdpi screen and lets the main looper run
 * for app.seconds seconds (2 by default). It then prints the view trees of the activity's window
 * and of each window shown over it, and draws all of them into target/run-app.png.
 */
package com.dorsanix.sivq

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command: `mvn -q test-compile exec:exec@run-app`. Android's host here is Robolectric,
 * which exists only inside its JUnit runner, so main() hands it one session: the stand-in server
 * from stubs/ starts, then the manifest's Application and its launcher activity, as on a device.
 */
object RunApp {
    @JvmStatic
    fun main(args: Array<String>) {
        // JUnitCore honors AppSession's @RunWith, so the Robolectric runner builds the Android
        // environment around run().
        val result = JUnitCore().run(AppSession::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/**
 * Native graphics mode makes draw() paint real pixels into the bitmap; at xhdpi, 2 pixels per dp,
 * the qualifiers give a 720x1280 pixel screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppSession {
    companion object {
        @BeforeClass @JvmStatic fun server() = TestServer.start()
    }

    @Test
    fun run() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val launcher = runCatching { Class.forName(launch.component!!.className) }.getOrNull()
        // A launcher class missing from the build ends the session early without failing it, after
        // a message saying so.
        if (launcher == null) {
            println("started ${app.javaClass.name}; the launcher ${launch.component!!.className} is not in the build yet (README)")
            return
        }
        val controller = Robolectric.buildActivity(launcher as Class<android.app.Activity>, launch).setup()
        val activity = controller.get()
        // idleFor advances the main looper's clock by that many seconds, running each task that
        // falls due within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(System.getProperty("app.seconds", "2").toLong()))
        println("started ${activity.javaClass.name} in ${app.javaClass.name}, server ${System.getProperty("sivq.api.url")}")
        // The activity's window first, then the windows over it (dialogs).
        val root = activity.window.decorView
        // WindowManagerGlobal lists every attached window; the activity's own window is put first
        // and only the shown others follow, so dialogs are drawn on top.
        val windows = listOf(root) + WindowManagerGlobal.getInstance().windowViews.filter { it !== root && it.isShown }
        // The picture is the size of the activity's window; any larger window over it is clipped.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (w in windows) {
            dump(w, 0)
            // Robolectric places every window at 0,0; dialogs sit in the middle of the screen.
            canvas.save()
            // For example, a 600-pixel-wide dialog over a 720-pixel root moves right by (720 -
            // 600) / 2 = 60 pixels.
            if (w !== root) canvas.translate((root.width - w.width) / 2f, (root.height - w.height) / 2f)
            w.draw(canvas)
            canvas.restore()
        }
        val out = File("target/run-app.png")
        out.parentFile!!.mkdirs()
        // PNG is lossless, so the quality of 100 has no effect.
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${out.absolutePath}")
    }

    private fun dump(v: View, depth: Int) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (v.visibility != View.VISIBLE) return
        val text = (v as? TextView)?.text?.let { " \"$it\"" } ?: ""
        // getResourceEntryName throws for an id with no resource entry, such as one made at run
        // time, and the id is then left out.
        val id = if (v.id != View.NO_ID) runCatching { " #" + v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""
        println("  ".repeat(depth) + v.javaClass.simpleName + id + text + " [${v.width}x${v.height}]")
        // A Compose view's texts live in its semantics nodes rather than in child views, so they
        // are printed one level deeper.
        if (v is ViewRootForTest) v.semanticsOwner.getAllSemanticsNodes(true).forEach { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.let { println("  ".repeat(depth + 1) + "text \"${it.joinToString()}\"") }
        }
        // Children are printed down to depth 14 and no deeper.
        if (v is ViewGroup && depth < 14) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}
