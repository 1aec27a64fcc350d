package com.dorsanix.sivq

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.bootstrap2.AppInitializer
import app.bootstrap2.SdkFacade
import app.di.SingletonComponent
import app.result.Outcome
import app.session2.AccountSyncService
import app.session2.refreshLambda
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import prefs.PrefKeys

/**
 * J4: a phone asks the server for a one-time code and the code logs the user in, through the SDK
 * calls LoginViewModel's loadJob and fetchJob make (the view model itself can't be built here: its
 * constructor reads hidden permission names, whose key is not in the tree).
 */
@RunWith(AndroidJUnit4::class)
class LoginTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = TestServer.start()
    }

    private fun sentCode(phone: String) = synchronized(TestServer.server) { TestServer.server.smsCodes[phone]!![0] }

    @Test
    fun theCodeTheServerSentLogsTheUserIn() = runBlocking {
        val sdk = SdkFacade.requireSdk()
        assertTrue(sdk.fetchByKey("9876500001") is Outcome.Success)
        val login = sdk.fetchKeyAndSetToken("9876500001", sentCode("9876500001").toString())
        val token = (login as Outcome.Success).value.token
        assertEquals(token, AppInitializer.getPreferences().readString(PrefKeys.AUTH_TOKEN))
        val userId = synchronized(TestServer.server) { TestServer.server.sessions[token] }
        assertEquals(userId, AppInitializer.getUserId())
        assertEquals("9876500001", AppInitializer.lastEnteredPhone())
        // fetchJob's next step: the account refresh now answers for the logged-in user.
        val app = ApplicationProvider.getApplicationContext<Application>() as GeneratedComponentManager<*>
        val account = (app.generatedComponent() as SingletonComponent).interactorProvider.get() as AccountSyncService
        assertEquals(userId, account.refreshLambda().getOrThrow().phone)
    }

    @Test
    fun aWrongCodeFailsAndKeepsTheToken() = runBlocking {
        val sdk = SdkFacade.requireSdk()
        val before = AppInitializer.getPreferences().readString(PrefKeys.AUTH_TOKEN)
        sdk.fetchByKey("9876500002")
        val wrong = (sentCode("9876500002") % 899_999 + 100_001).toString()
        assertTrue(sdk.fetchKeyAndSetToken("9876500002", wrong) is Outcome.Failure)
        assertEquals(before, AppInitializer.getPreferences().readString(PrefKeys.AUTH_TOKEN))
    }
}
