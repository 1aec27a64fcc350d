/*
 * Abstract UiEvent base that stores its settings state and item as logger and sink, starts four
 * mutable fields at default values, and leaves four values for subclasses to supply.
 */
package app.log

import batch.BatchSettings
import app.phase.CameraSessionHelper
import model4.InfoItem
import event.UiEvent
import items.AppItem
import loglevel.LogLevel
import app.bootstrap2.SdkFacade
import app.form3.SettingsState
import app.cache.ui.ToastOptions
import app.ui.state.ViewState

internal abstract class AbstractLogWriter(
    level: LogLevel,
    proxyConfigStore: SettingsState,
    eventDispatcher: AppItem
) : UiEvent {

    val logger: SettingsState = proxyConfigStore
    val sink: AppItem = eventDispatcher
    var currentBatch: BatchSettings = BatchSettings()
    var transport: CameraSessionHelper = CameraSessionHelper()
    var currentInfo: InfoItem = InfoItem()
    var currentToast: ToastOptions = ToastOptions()
    abstract val traceConfig: InfoItem
    abstract val retryPolicy: ToastOptions
    abstract val batchSettings: BatchSettings
    abstract val networkConfig: ViewState

    /**
     * This runs before any subclass initializer, so ensureConfig is called on the result of
     * SdkFacade.requireSdk() during construction.
     */
    init {
        val sdk = SdkFacade.requireSdk()
        level.toString()
        sdk.ensureConfig()
    }

}
