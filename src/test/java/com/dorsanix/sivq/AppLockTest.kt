package com.dorsanix.sivq

import android.app.Activity
import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.bootstrap2.AppInitializer
import app.core5.EmptyUiState
import events.EventBus
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J5: with the PIN lock on and a PIN stored, coming back after the lock interval asks for the PIN. */
@RunWith(AndroidJUnit4::class)
class AppLockTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = TestServer.start()
    }

    /** Turns the lock on with a stored PIN, hides an activity for [hiddenMs] and returns what the bus got. */
    private fun postsAfterHiding(intervalMs: Long?, hiddenMs: Long, waitMs: Long): List<Any> {
        val sdk = AppInitializer.requireSdk()
        sdk.config!!.enablePinCode.values = true
        intervalMs?.let { sdk.config!!.intervalToLockApp.values = it }
        sdk.securePrefs.edit().putString("pinCode", "2580").commit()
        val posts = CopyOnWriteArrayList<Any>()
        val bus = CoroutineScope(Dispatchers.Default)
        bus.launch(start = CoroutineStart.UNDISPATCHED) { EventBus.events.collect { posts += it } }
        try {
            val controller = Robolectric.buildActivity(Activity::class.java).setup()
            controller.pause().stop()
            Thread.sleep(hiddenMs)
            controller.restart().resume()
            for (i in 0 until waitMs / 25) {
                shadowOf(Looper.getMainLooper()).idle()
                if (posts.isNotEmpty()) break
                Thread.sleep(25)
            }
        } finally {
            bus.cancel()
        }
        return posts
    }

    @Test
    fun anActivityBackAfterTheIntervalLocksTheApp() {
        assertEquals(listOf(EmptyUiState.INSTANCE), postsAfterHiding(300, 400, 5000))
    }

    @Test
    fun anActivityBackWithinTheIntervalDoesNotLock() {
        // The build's interval, one minute.
        assertEquals(emptyList<Any>(), postsAfterHiding(null, 0, 500))
    }
}
