/*
 * Checks the main host activity, NotifyResultActivity, under Robolectric against the local server.
 * It covers four things: the launcher hands over to the host when no update is offered; the host
 * shows the bottom bar and the home tab's list fragment; push links open an external activity for
 * their link, whether delivered as a new intent, as the intent that opens the host, or through the
 * messaging service; and the orders tab loads the server's articles. Most tests first wait in
 * homeRows for the home list to fill, polling the main looper, because the app's network calls
 * answer on other threads. A test that edits the shared server's release entry does so under the
 * server's lock and restores it in a finally block.
 */
package com.dorsanix.sivq

import android.content.Intent
import android.net.Uri
import app.cache.ui.SyncTarget
import kind.SimpleKind
import services.AppServices
import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dorsanix.sivq.ui.feature.notification.result.activity.NotifyResultActivity
import com.dorsanix.sivq.ui.home.ListFragment
import com.dorsanix.client.orders.OrdersFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.google.firebase.messaging.RemoteMessage
import push.PushMessagingService
import org.robolectric.Shadows.shadowOf

/** J3: the main host opens on its graph's start tab, with the bottom bar under it. */
@RunWith(AndroidJUnit4::class)
class MainHostTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = TestServer.start()
    }

    @Test
    fun theLauncherOpensTheMainHostWithTheBottomBarAndTheHomeTab() {
        // With no newer release than the installed one, the launch screen moves on to the main host
        // and closes.
        @Suppress("UNCHECKED_CAST")
        val release = (TestServer.server.releases["com.dorsanix.sivq"] as Map<String, Any?>)["android"] as MutableMap<String, Any?>
        // put returns the version it replaces, which is kept to be put back; the installed version
        // leaves nothing newer to offer.
        val newest = synchronized(TestServer.server) { release.put("version", "2.53.00.02") }
        val intent = try {
            val launcher = launch()
            // Up to 2000 rounds: idle the main looper, then take the next started intent, or sleep
            // 25 ms and give null so firstNotNullOfOrNull tries again.
            val started = (1..2000).firstNotNullOfOrNull {
                shadowOf(Looper.getMainLooper()).idle()
                shadowOf(launcher).nextStartedActivity ?: null.also { Thread.sleep(25) }
            }
            // The launch screen finishes itself once it has started the host.
            assertTrue(launcher.isFinishing)
            // Null here means nothing was started within the rounds, and the !! fails the test.
            started!!
        } finally {
            synchronized(TestServer.server) { release["version"] = newest }
        }
        assertEquals(NotifyResultActivity::class.java.name, intent.component!!.className)
        // Robolectric only records the started intent, so the host is built from that intent by
        // hand.
        val activity = Robolectric.buildActivity(NotifyResultActivity::class.java, intent).setup().get()
        assertTrue(activity.bottomNavigation.isShown)
        assertEquals(2, activity.bottomNavigation.menu.size())
        // The navigation host sits at R.id.ckj_kslqna_rxe; its primary navigation fragment is the
        // destination on screen.
        val host = activity.supportFragmentManager.findFragmentById(R.id.ckj_kslqna_rxe) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is ListFragment)
        // The home tab lists the support contacts of the remote config the server sent at start.
        val rows = homeRows(activity)
        // The rows themselves serve as the failure message.
        assertTrue(rows.toString(), rows.any { it.contains("support@sivq.test") })
    }

    @Test
    fun aPushLinkArrivingWhileOpenOpensItsPage() {
        val controller = Robolectric.buildActivity(NotifyResultActivity::class.java).setup()
        // Waiting for the home list lets the start's loading finish before the push arrives.
        homeRows(controller.get())
        // The push's content as the app's SyncTarget; it travels as JSON in the
        // EXTRA_NOTIFY_RESULT_KEY extra, encoded with the app's own Json.
        val message = SyncTarget(7, "Repayment due", SyncTarget.Content("Pay by Friday", "Open"), SimpleKind,
            SyncTarget.Link("https://pay.sivq.test/repay"))
        // As the notification's PendingIntent delivers it to the running (singleTop) activity.
        val push = Intent(Intent.ACTION_VIEW, Uri.parse("https://sivq.test/home/7"))
            .putExtra("EXTRA_NOTIFY_RESULT_KEY", AppServices.jsonProvider().json().encodeToString(SyncTarget.serializer(), message))
        // newIntent hands the intent to the activity already running, through onNewIntent, instead
        // of building a new one.
        controller.newIntent(push)
        val chooser = shadowOf(controller.get()).nextStartedActivity
        // The link opens through a chooser whose EXTRA_INTENT holds a view intent for the
        // message's link, not for the push's own URI.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val opened = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("https://pay.sivq.test/repay", opened.dataString)
    }

    @Test
    fun aPushLinkThatOpensTheHostShowsItsResultPageWhichOpensTheLinkAndCloses() {
        val message = SyncTarget(8, "New offer", SyncTarget.Content("A higher limit", "Open"), SimpleKind,
            SyncTarget.Link("https://sivq.test/offer"))
        // Builds the host from an explicit VIEW intent for a sivq.test path, carrying the same
        // encoded message each time.
        fun open(path: String) = Robolectric.buildActivity(NotifyResultActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://sivq.test$path"), ApplicationProvider.getApplicationContext(), NotifyResultActivity::class.java)
                .putExtra("EXTRA_NOTIFY_RESULT_KEY", AppServices.jsonProvider().json().encodeToString(SyncTarget.serializer(), message))).setup().get()
        // A link to a page the app doesn't know (only HOME) opens the host as usual.
        val plain = open("/orders/8")
        assertTrue(plain.bottomNavigation.isShown)
        // With no page for the path, nothing is started.
        assertEquals(null, shadowOf(plain).nextStartedActivity)
        val activity = open("/home/8")
        // The result page for /home/8 hides the bottom bar.
        assertTrue(!activity.bottomNavigation.isShown)
        // ResultDialogFragment opens the message's link for browsers and closes.
        val opened = (1..2000).firstNotNullOfOrNull {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity ?: null.also { Thread.sleep(25) }
        }!!
        assertEquals("https://sivq.test/offer", opened.dataString)
        // The link is meant for a browser: the intent carries the BROWSABLE category.
        assertTrue(opened.hasCategory(Intent.CATEGORY_BROWSABLE))
        val host = activity.supportFragmentManager.findFragmentById(R.id.ckj_kslqna_rxe) as NavHostFragment
        // After the result page closes, the host is back on the home list.
        assertTrue(host.childFragmentManager.primaryNavigationFragment is ListFragment)
    }

    @Test
    fun aPushMessageArrivingWhileTheHostIsShownOpensItsResultPage() {
        // J25: with a host activity resumed, the message goes to the open screen instead of a
        // notification; its result page opens the link.
        val activity = Robolectric.buildActivity(NotifyResultActivity::class.java).setup().get()
        homeRows(activity)
        // The push is built as a raw message with its fields in the data map, as the messaging
        // service receives it.
        val message = RemoteMessage.Builder("sivq@fcm").setData(mapOf("messageId" to "9", "title" to "Limit raised",
            "text" to "See your new limit", "label" to "Open", "kind" to "simple", "url" to "https://sivq.test/limit")).build()
        // Robolectric creates the service, and onMessageReceived is called directly on the test
        // thread; with the host resumed, the message goes to the open screen, whose result page
        // starts the link's activity.
        Robolectric.buildService(PushMessagingService::class.java).create().get().onMessageReceived(message)
        val opened = (1..2000).firstNotNullOfOrNull {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity ?: null.also { Thread.sleep(25) }
        }!!
        assertEquals("https://sivq.test/limit", opened.dataString)
    }

    /** Waits for the home tab's list to load, then reads its rows. */
    private fun homeRows(activity: NotifyResultActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.item_list)
        for (i in 0 until 2000) {
            shadowOf(Looper.getMainLooper()).idle()
            // Stops as soon as the adapter reports an item, or after 2000 rounds, in which case
            // the rows read below come out empty.
            if ((list.adapter?.itemCount ?: 0) > 0) break
            Thread.sleep(25)
        }
        // Robolectric does not lay out the list here, so it is measured and placed by hand in a
        // 720x1280 frame; measure(0, 0) passes unspecified specs, and only the rows the list
        // places in that frame become children.
        list.measure(0, 0); list.layout(0, 0, 720, 1280)
        // Each child is cast to TextView, so a row of any other view type fails the test with a
        // ClassCastException.
        return (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
    }

    @Test
    fun theOrdersTabOpensFromTheBottomBarWithTheServersArticles() {
        val activity = Robolectric.buildActivity(NotifyResultActivity::class.java).setup().get()
        homeRows(activity)
        // Setting the selected item goes through the bottom bar's listener as a tap does, and the
        // navigation switches to the orders tab.
        activity.bottomNavigation.selectedItemId = R.id.orders_tab
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.ckj_kslqna_rxe) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is OrdersFragment)
        assertTrue(activity.bottomNavigation.menu.findItem(R.id.orders_tab).isChecked)
        val texts = ArrayList<String>()
        // Each round reads all the window's texts afresh, until the orders tab shows "Repay on
        // time" or 2000 rounds pass.
        for (i in 0 until 2000) {
            shadowOf(Looper.getMainLooper()).idle()
            texts.clear()
            collectTexts(activity.window.decorView, texts)
            if (texts.contains("Repay on time")) break
            Thread.sleep(25)
        }
        // The texts checked here are those of the last round.
        assertTrue(texts.toString(), texts.contains("Welcome"))
    }

    /**
     * Depth first, the text of every TextView, visible or not.
     */
    private fun collectTexts(v: android.view.View, out: MutableList<String>) {
        if (v is TextView) out += v.text.toString()
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collectTexts(v.getChildAt(i), out)
    }
}
