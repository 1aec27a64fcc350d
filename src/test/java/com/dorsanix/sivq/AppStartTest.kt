/*
 * Checks that the Application named in the manifest is the one running and that its initialize got
 * to its end: the application context is the same object as MainApplication.instance,
 * AppInitializer has an instance, and a notification channel exists under the id
 * PushNotificationManager holds.
 */
package com.dorsanix.sivq

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.bootstrap2.AppInitializer
import app.feature.web.fragment.PushNotificationManager
import com.dorsanix.client.sliderui.core.platform.host.runtime.lifecycle.application.MainApplication
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class AppStartTest {
    companion object {
        /**
         * TestServer.start does nothing once sivq.api.url is set, so only the first test class in
         * the JVM starts a server.
         */
        @BeforeClass @JvmStatic fun server() = TestServer.start()
    }

    @Test
    fun theManifestsApplicationRunsInitializeToItsEnd() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        assertSame(app, MainApplication.instance)
        assertNotNull(AppInitializer.instance)
        // initialize's last step creates the push notification channel
        val channel = app.getSystemService(NotificationManager::class.java)
            .getNotificationChannel(PushNotificationManager.instance!!.channelId.value)
        assertNotNull(channel)
    }
}
