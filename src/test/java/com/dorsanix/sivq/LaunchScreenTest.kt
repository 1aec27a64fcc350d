/*
 * Drives the manifest's launcher activity under Robolectric against the local test server and
 * checks what the version check leads to: a newer release is offered and its confirm button opens
 * its download link, a missing release shows the error dialog, UpdateChecker compares versions
 * numerically, and the launch screen forces a font scale and locale. The file-level helpers do
 * four jobs: they launch the launcher, gather Compose semantics nodes from every window, poll the
 * main looper until a text appears, and click the first clickable node. Tests change the shared
 * server's release maps under the server's lock and put them back in finally blocks, because one
 * server serves every test in the JVM.
 */
package com.dorsanix.sivq

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.feed.UpdateChecker
import app.settings6.ProfileSettings
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J2: the launcher from the manifest shows the logo, then the server's answer to the version check. */
@RunWith(AndroidJUnit4::class)
class LaunchScreenTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = TestServer.start()
    }

    @Test
    fun aNewerReleaseIsOfferedAndConfirmingOpensItsDownloadPage() {
        val activity = launch()
        val version = awaitText { it.startsWith("2.54") }
        // The Text property is a list of annotated strings, which joinToString joins with ", ", so
        // a node holding only the version gives exactly "2.54.0".
        assertEquals("2.54.0", version.config.getOrNull(SemanticsProperties.Text)!!.joinToString())
        confirm()
        // Robolectric does not start the activity: it records the intent, and nextStartedActivity
        // hands back the next recorded one, here the one started by confirm's click.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://download.sivq.test/sivq-2.54.0.apk", opened.dataString)
    }


    @Test
    fun aFailedVersionCheckShowsTheErrorDialog() {
        // The server knows no release of the app: its error answer is shown.
        val releases = TestServer.server.releases
        // The server answers each request inside synchronized(this), so holding its monitor here
        // keeps a request from reading the map while the entry is removed; with no entry the
        // server answers 404, which the dialog's text is expected to contain.
        val release = synchronized(TestServer.server) { releases.remove("com.dorsanix.sivq") }
        try {
            launch()
            awaitText { it.contains("404") }
        } finally {
            // Put back even if the wait fails, because every later test in the JVM talks to this
            // same server.
            synchronized(TestServer.server) { releases["com.dorsanix.sivq"] = release }
        }
    }

    @Test
    fun onlyANumericallyNewerReleaseWithAUsableDownloadUrlIsOffered() {
        // The installed version is 2.53.00.02; versions compare part by part as numbers.
        @Suppress("UNCHECKED_CAST")
        val release = (TestServer.server.releases["com.dorsanix.sivq"] as Map<String, Any?>)["android"] as MutableMap<String, Any?>
        // A copy of the entry as it was, written back with putAll in the finally block.
        val saved = synchronized(TestServer.server) { HashMap(release) }
        fun check(version: String, url: String = "https://download.sivq.test/a.apk"): Result<ProfileSettings> {
            synchronized(TestServer.server) { release["version"] = version; release["url"] = url }
            // Calls the update check directly, without the launch screen; runBlocking waits for
            // its network call to the server.
            return runBlocking { UpdateChecker().fetchUpdate() }
        }
        try {
            assertTrue(check("2.53.1").getOrThrow().visible)
            // The second part 9 is less than 53, so 2.9 is older, although as text "2.9" sorts
            // after "2.53".
            assertFalse(check("2.9").getOrThrow().visible)
            // The version already installed is not offered.
            assertFalse(check("2.53.00.02").getOrThrow().visible)
            // A newer version still gives a failure when its URL cannot be used.
            assertTrue(check("2.54", "not a url").isFailure)
        } finally {
            synchronized(TestServer.server) { release.putAll(saved) }
        }
    }

    @Test
    fun theLaunchScreenPinsTheLocaleAndKeepsTheFontScaleWithinOneToOnePointOne() {
        // Asks Robolectric's configuration for a 1.3 font scale, above the range the launch screen
        // allows.
        RuntimeEnvironment.setFontScale(1.3f)
        val configuration = launch().resources.configuration
        // The launched activity's own configuration has the scale clamped to 1.1 and the locale
        // fixed to US English, whatever the device setting.
        assertEquals(1.1f, configuration.fontScale)
        assertEquals(Locale.US, configuration.locales[0])
    }
}

/**
 * Builds the activity named by the package manager's launch intent, that is the manifest's
 * launcher, and setup runs it through create, start, resume and visible.
 */
fun launch(): Activity {
    val app = ApplicationProvider.getApplicationContext<Context>()
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val launcher = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(launcher, intent).setup().get()
}

/** Compose semantics nodes of every window on screen (the activity's and its dialogs'). */
fun nodes(): List<SemanticsNode> = WindowManagerGlobal.getInstance().windowViews.flatMap { root -> composeViews(root) }
    .flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

/**
 * Walks the view tree depth first and stops at each Compose root, whose semantics owner holds that
 * view's nodes; a view that is neither gives nothing.
 */
private fun composeViews(v: View): List<ViewRootForTest> =
    if (v is ViewRootForTest) listOf(v) else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { composeViews(g.getChildAt(it)) } } ?: emptyList()

/** The app's network calls run on real threads: lets them answer while the main looper runs. */
fun awaitText(match: (String) -> Boolean): SemanticsNode {
    // At most 2000 rounds with 25 ms sleeps, about 50 seconds, before the test fails.
    repeat(2000) {
        // Idling runs the main looper's queued work, such as UI updates posted after a network
        // answer arrived on another thread.
        shadowOf(Looper.getMainLooper()).idle()
        // Returns the first node with any text the predicate accepts.
        nodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { match(it.text) } == true }?.let { return it }
        Thread.sleep(25)
    }
    // The failure lists every text still on screen, to show what appeared instead.
    throw AssertionError("no text on screen matched; shown: " + nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text) })
}

/** Clicks the dialog's confirm button. */
fun confirm() {
    // Clicks the first node with a click action in the order nodes() gives, window by window; that
    // is the confirm button only while no other clickable node comes before it.
    nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
    // Runs the work the click posted, so a started activity is recorded before the caller reads
    // it.
    shadowOf(Looper.getMainLooper()).idle()
}
