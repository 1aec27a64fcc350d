/*
 * Exercises the loading of the remote config and the text table against the local server.
 * ConfigRepository fetches a config, stores it in ConfigCache under Environment.APP_CONFIG.key and
 * answers later loads from there. An error answer reaches the caller as a failed Result holding a
 * Retrofit HttpException. LocaleRepository stores the English text table in LanguagePrefs.
 */
package com.dorsanix.sivq

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.booking.ConfigRepository
import app.locale.LocaleRepository
import app.storage2.LanguagePrefs
import app.core3.Environment
import cache.ConfigCache
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.HttpException

@RunWith(AndroidJUnit4::class)
class RemoteConfigTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = TestServer.start()
    }

    /** The start loads the config in the background; let it finish, then start from an empty cache. */
    @Before
    fun emptyCache() {
        // The app's start fills the cache in the background. Waiting up to 10 s for that entry
        // keeps it from landing after the clear, which would make a test read a cached config
        // instead of the server's.
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until && synchronized(ConfigCache) { Environment.APP_CONFIG.key !in ConfigCache.entries }) Thread.sleep(50)
        synchronized(ConfigCache) { ConfigCache.entries.clear() }
    }

    @Test
    fun configIsFetchedCachedAndThenReadFromTheCache() = runBlocking {
        val config = ConfigRepository().loadConfig("com.dorsanix.sivq").getOrThrow()
        assertEquals("support@sivq.test", config.csEmail)
        assertNotNull(synchronized(ConfigCache) { ConfigCache.entries[Environment.APP_CONFIG.key] })
        // a cached config answers even for a key the server does not know
        assertEquals("support@sivq.test", ConfigRepository().loadConfig("unknown.package").getOrThrow().csEmail)
    }

    @Test
    fun anErrorAnswerReachesTheCallerAsAFailure() = runBlocking {
        // With the cache emptied in emptyCache, this load goes to the server, which has no config
        // for the package and answers 404.
        val result = ConfigRepository().loadConfig("unknown.package")
        assertTrue(result.exceptionOrNull().toString(), result.exceptionOrNull() is HttpException)
        assertEquals(404, (result.exceptionOrNull() as HttpException).code())
    }

    @Test
    fun theTextTableIsStoredForTheLanguage() = runBlocking {
        LocaleRepository().syncLocales().getOrThrow()
        // keys are stored with their dots as underscores
        assertEquals("Apply now", LanguagePrefs.instance!!.prefsByLang.getValue("en").getString("home_apply", null))
    }
}
