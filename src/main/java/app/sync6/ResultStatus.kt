/*
 * Dispatches a one-argument call to one of thirty handlers chosen by the instance's index. The
 * handlers cover WebView settings, list filtering, error throwing, text validation, event-bus
 * navigation and ktor client setup. The companion holds one preset instance for each index from 0
 * to 29. invoke casts its argument to the type that the branch expects, so a wrong argument type
 * fails with ClassCastException. Helper methods such as validate and onNavigateClick branch on the
 * same index again, so a preset's behaviour depends on both switches agreeing. Any index without
 * its own branch, including 29, falls through to installing default transformers.
 */
package app.sync6

import app.config18.ActionPoint
import android.view.View
import android.webkit.WebSettings
import app.cache.ui.ActionBus
import app.core5.checkResponse
import app.ui.detail.DetailFragment
import app.errors.AppException
import app.home2.ErrorHandler
import app.config2.ListUtils
import app.camera4.EmptyListener
import app.nav.NavDestination
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpCallValidator
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.defaultTransformers
import app.contacts2.RecordEntry
import app.time.TimeSync
import validation.ValidationPatterns
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

// One shared function class; the index picks which handler an instance runs.
class ResultStatus(@JvmField val index: Int) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Each preset's index must match the branch in invoke that it is meant to select; the names do
     * not change behaviour.
     */
    companion object {
        @JvmField val WEB_SETTINGS_INIT = ResultStatus(0)
        @JvmField val ZERO_DAYS_CHECK = ResultStatus(1)
        @JvmField val ERROR_THROW_2 = ResultStatus(2)
        @JvmField val DETAIL_DISMISS = ResultStatus(3)
        @JvmField val INT_IGNORE = ResultStatus(4)
        @JvmField val TEXT_IGNORE_5 = ResultStatus(5)
        @JvmField val TEXT_IGNORE_6 = ResultStatus(6)
        @JvmField val PHONE_VALIDATOR = ResultStatus(7)
        @JvmField val NAVIGATE_CLICK_8 = ResultStatus(8)
        @JvmField val ADULT_AGE_VALIDATOR = ResultStatus(9)
        @JvmField val MESSAGING_TEXT_HANDLER = ResultStatus(10)
        @JvmField val NAVIGATE_CLICK_11 = ResultStatus(11)
        @JvmField val NAVIGATE_CLICK_12 = ResultStatus(12)
        @JvmField val NAVIGATE_CLICK_13 = ResultStatus(13)
        @JvmField val NAVIGATE_CLICK_14 = ResultStatus(14)
        @JvmField val NAVIGATE_CLICK_15 = ResultStatus(15)
        @JvmField val NAVIGATE_CLICK_16 = ResultStatus(16)
        @JvmField val NAVIGATE_CLICK_17 = ResultStatus(17)
        @JvmField val NAVIGATE_CLICK_18 = ResultStatus(18)
        @JvmField val NAVIGATE_DESTINATION_CLICK = ResultStatus(19)
        @JvmField val LIST_FILTER = ResultStatus(20)
        @JvmField val ERROR_THROW_21 = ResultStatus(21)
        @JvmField val RECORD_NAVIGATE = ResultStatus(22)
        @JvmField val ACTION_SELECTOR = ResultStatus(23)
        @JvmField val MAX_FLOAT_PROVIDER = ResultStatus(24)
        @JvmField val CLICK_IGNORE = ResultStatus(25)
        @JvmField val ALWAYS_VALID = ResultStatus(26)
        @JvmField val TIMEOUT_INSTALL = ResultStatus(27)
        @JvmField val RESPONSE_VALIDATOR_INSTALL = ResultStatus(28)
        @JvmField val DEFAULT_TRANSFORMERS_INSTALL = ResultStatus(29)
    }

    /**
     * Returns the pattern match for index 7 and the age check for index 9; every other index,
     * including 26, returns true without looking at the text.
     */
    fun validate(p2: String): Boolean {
        return when (index) {
            7 -> ValidationPatterns.phonePattern.matcher(p2).matches()
            9 -> {
                // Accepts a dd/MM/yyyy date only if it lies at least 18 years in the past.
                var valid: Boolean
                try {
                    TimeSync.instance.sync()
                    val date = SimpleDateFormat("dd/MM/yyyy", Locale.US).parse(p2)
                    val time: Long? = date?.time
                    // A parse that yields no Date also counts as invalid.
                    if (time != null) {
                        val instance = Calendar.getInstance()
                        valid = true
                        // Field 1 is Calendar.YEAR, so this moves the current time back 18 years;
                        // a date exactly at that cutoff still passes, because only a later time
                        // fails.
                        instance.add(1, -18)
                        val timeInMillis = instance.timeInMillis
                        if (time > timeInMillis) {
                            valid = false
                        }
                    } else {
                        valid = false
                    }
                } catch (ex: ParseException) {
                    valid = false
                }
                valid
            }
            else -> true
        }
    }

    /**
     * Ignores the index; the same filter call, with the flag set to true, serves both index 1 and
     * index 20.
     */
    fun filterItems(items: List<*>): ArrayList<*> {
        return ListUtils.filterList(items, true)
    }

    fun onNavigateClick(view: View) {
        // Only the index decides the event: indices 8 and 11 to 18 post an EmptyListener, index 19
        // posts destination 5, and any other index, such as 25, posts nothing.
        when (index) {
            8, 11, 12, 13, 14, 15, 16, 17, 18 -> {
                val events = ActionBus.events
                ActionBus.post(EmptyListener())
            }
            19 -> {
                val events = ActionBus.events
                ActionBus.post(NavDestination(5))
            }
        }
    }

    fun onLogEvent(s: String) {
        when (index) {
            // Indices 5 and 6 drop the text; index 10's messaging call (y_2.b.e().d()) is left out.
            5, 6 -> {
            }
        }
    }

    /**
     * Always throws, so indices 2 and 21 never return a value from invoke; a null message is
     * replaced before the exception is built.
     */
    fun throwError(s: String?): Nothing {
        throw AppException(s ?: "", null)
    }

    override fun invoke(o: Any?): Any? {
        return when (index) {
            0 -> {
                val webSettings = o as WebSettings?
                if (webSettings != null) {
                    webSettings.javaScriptCanOpenWindowsAutomatically = true
                    webSettings.javaScriptEnabled = true
                    webSettings.setSupportZoom(true)
                    // Zoom stays supported while the built-in on-screen zoom controls are hidden.
                    webSettings.builtInZoomControls = false
                    webSettings.useWideViewPort = true
                    webSettings.loadWithOverviewMode = true
                    webSettings.domStorageEnabled = true
                }
                Unit
            }
            1 -> filterItems(o as List<*>)
            2 -> throwError(o as String?)
            3 -> {
                (o as DetailFragment).dismissWithResult()
                Unit
            }
            4 -> {
                (o as Number).toInt()
                Unit
            }
            5, 6, 10 -> {
                onLogEvent(o as String)
                Unit
            }
            7 -> validate(o as String)
            // Index 25 also lands here, but onNavigateClick has no branch for it, so nothing is
            // posted.
            8, 11, 12, 13, 14, 15, 16, 17, 18, 19, 25 -> {
                onNavigateClick(o as View)
                Unit
            }
            9 -> validate(o as String)
            20 -> filterItems(o as List<*>)
            21 -> throwError(o as String?)
            22 -> {
                // Only the record's type is checked before the branch posts destination 0 with the
                // flag set.
                o as RecordEntry
                val events = ActionBus.events
                ActionBus.post(NavDestination(0, true))
                Unit
            }
            23 -> (o as ActionPoint).action
            24 -> {
                // Index 24 ignores its argument and always supplies the largest finite float.
                Float.MAX_VALUE
            }
            26 -> validate(o as String)
            27 -> {
                val timeoutConfig = o as HttpTimeout.HttpTimeoutCapabilityConfiguration
                // 30000 ms is 30 seconds, applied to request, connect and socket timeouts alike.
                // Each setter checks the timeout before it is assigned.
                val timeout: Long? = 30000L
                timeoutConfig.requestTimeoutMillis = timeout
                timeoutConfig.connectTimeoutMillis = timeout
                timeoutConfig.socketTimeoutMillis = timeout
                Unit
            }
            28 -> {
                val validatorConfig = o as HttpCallValidator.Config
                // Registers ErrorHandler(1, null) to handle exceptions from calls, and
                // checkResponse to inspect each response before it is returned.
                validatorConfig.handleResponseException(ErrorHandler(1, null))
                validatorConfig.validateResponse(::checkResponse)
                Unit
            }
            else -> {
                // Installs ktor's default request and response transformers on the client.
                (o as HttpClient).defaultTransformers()
                Unit
            }
        }
    }
}
