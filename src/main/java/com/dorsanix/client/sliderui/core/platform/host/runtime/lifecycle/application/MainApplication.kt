/*
 * Runs once when the application process starts: it publishes itself as the global instance,
 * creates the shared AppConfig under its lock if none exists yet, and then runs AppInitializer
 * with a ContextModule built on this application. A DataException from initialization is caught
 * and logged on a main-thread coroutine, so startup goes on without it.
 */
package com.dorsanix.client.sliderui.core.platform.host.runtime.lifecycle.application

import app.bootstrap2.AppInitializer
import app.config10.AppConfig
import app.data.DataException
import app.di.BaseHiltApplication
import app.di.LogExtract
import app.payment.ContextModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainApplication : BaseHiltApplication() {

    private val appScope = CoroutineScope(Dispatchers.Main)

    override fun onCreate() {
        super.onCreate()
        // Assigned before AppConfig and AppInitializer run, so the global instance is already set
        // while initialization executes.
        instance = this
        // Creates the shared config instance on first use
        synchronized(AppConfig.lock) {
            if (AppConfig.instance == null) {
                AppConfig.instance = AppConfig()
            }
            AppConfig.instance!!
        }
        try {
            AppInitializer.init(this, ContextModule(this))
        } catch (e: DataException) {
            // The exception is passed to the logger from a coroutine rather than in onCreate
            // itself, and onCreate returns without waiting for it.
            appScope.launch { LogExtract.logMessage(e) }
        }
    }

    companion object {
        lateinit var instance: MainApplication
            private set
    }
}
