/*
 * Startup screen that forces a US locale and a bounded font scale onto its base context, then
 * inflates a layout whose two child views are required. onCreate either finishes setup completely
 * or throws naming the missing view. Setup stores false under STARTUP_FLAG and attaches a
 * KeyboardVisibilityDetector to the root view. onDestroy undoes that attachment and clears the
 * static job and holder kept on ServiceLocator. layoutChangeObserver is lateinit and is assigned
 * only on onCreate's success path, and onDestroy relies on it.
 */
package com.dorsanix.sivq.feature.launch.ui.screen.host.entry.splash

import android.content.Context
import android.os.Bundle
import android.util.Range
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.booking.BasePermissionFragment
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.firebase.messaging.g_2
import com.dorsanix.sivq.R
import app.capture.ServiceLocator
import androidx.viewbinding.ViewBindings
import identity.IdentityStore
import java.util.Locale
import app.core3.KeyboardVisibilityDetector
import kotlinx.coroutines.launch
import app.state3.MainViewModel
import app.feed2.ScreenCallback
import app.touch.ViewTouchListener
import prefs.PrefKeys
import screen.ScreenSettings

class SplashActivity : BasePermissionFragment() {
    lateinit var binding: g_2
    private lateinit var layoutChangeObserver: KeyboardVisibilityDetector
    val viewModel: MainViewModel by viewModels()

    val backPressCallback = ViewTouchListener(5, this)

    /**
     * Both bounds are inclusive, so scales of exactly 1.0 and 1.1 are left as they are.
     */
    private val fontScaleRange = Range(1f, 1.1f)

    /**
     * Evaluated on first use. It yields null when the intent has no extra keyed by the
     * ScreenSettings class name, or when the extra has another type.
     */
    private val settingsHolder: ScreenSettings? by lazy {
        intent?.getSerializableExtra(ScreenSettings::class.java.name) as? ScreenSettings
    }

    private val closeAction: () -> Unit = { finish() }

    companion object {
        const val ZERO_CODE = 0
    }

    override fun attachBaseContext(newBase: Context?) {
        // A null newBase gives a null updatedContext, which is passed to super unchanged.
        val updatedContext = newBase?.let { context ->
            val configuration = context.resources.configuration.apply {
                setLocale(Locale.US)
                // Clamp the system font scale to the supported range.
                if (fontScaleRange.contains(fontScale).not()) {
                    // Out-of-range values snap to the nearer bound. For example, 1.3 is above the
                    // lower bound 1.0, so it becomes 1.1. A value of 0.85 is not above it, so it
                    // becomes 1.0.
                    fontScale = if (fontScale > fontScaleRange.lower) {
                        fontScaleRange.upper
                    } else {
                        fontScaleRange.lower
                    }
                }
            }
            context.createConfigurationContext(configuration)
        }

        super.attachBaseContext(updatedContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fails fast with a NullPointerException if IdentityStore.instance has not been set before
        // this screen starts.
        val preferences = IdentityStore.instance!!
        // Creates the shared client before any view is created.
        ServiceLocator.INSTANCE.client

        // Status bar icons are drawn light only when ScreenSettings asks for it. Without the extra
        // they default to false.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars =
            settingsHolder?.lightStatusBars ?: false

        // Inflates the layout and binds its required child views.
        val root = layoutInflater.inflate(R.layout.gyalvi_orzkyapw_svricxb_ylbver_jopwkrh_npvmgs, null, false)
        // missingId records the lookup in progress, so the exception below names the first view
        // that was not found.
        var missingId = R.id.dubaq_mzdwmc_dyvm
        val progressIndicator = ViewBindings.findChildViewById<View>(root, R.id.dubaq_mzdwmc_dyvm) as LinearProgressIndicator?
        if (progressIndicator != null) {
            missingId = R.id.lwoa_ntjgz_ruxoqi
            val fragmentContainer = ViewBindings.findChildViewById<View>(root, R.id.lwoa_ntjgz_ruxoqi) as FragmentContainerView?
            if (fragmentContainer != null) {
                binding = g_2(root as ConstraintLayout, progressIndicator, fragmentContainer, 2)
                setContentView(binding.d())
                ServiceLocator.INSTANCE
                // This runs only after the content view is set, so the flag is not written when
                // inflation fails.
                preferences.saveValue(PrefKeys.STARTUP_FLAG, false)

                // The detector stays registered on the root view until onDestroy removes it.
                layoutChangeObserver = KeyboardVisibilityDetector(binding.d()).also { observer ->
                    observer.listener = ScreenCallback(this, 2)
                }

                lifecycleScope.launch {
                    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    }
                }
                return
            }
        }
        // Reached when either lookup returns null. getResourceName gives the full resource name
        // for the message.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun onDestroy() {
        // Clearing the listener and removing the detector from the root view's layout-change
        // listeners stops further callbacks into this activity.
        layoutChangeObserver.run {
            listener = null
            rootView.removeOnLayoutChangeListener(this)
        }
        // Resetting this shared static state lets the next start begin without a running job or a
        // stale holder.
        ServiceLocator.started = false
        ServiceLocator.job?.cancel()
        ServiceLocator.job = null
        ServiceLocator.serviceHolder = null
        super.onDestroy()
    }

}
