/*
 * Launch activity that pins its base context to a US locale and a bounded font scale. Once the app
 * initializer exists, it composes a full-screen background, three dialogs driven by the
 * ViewModel's Options state, and a navigation driver. The ViewModel is initialized when the
 * activity is resumed, and its ready flow makes SessionController proceed. Each new transition
 * value runs DetectionStateHandler with the nav controller and PIN launcher. Without an
 * initializer instance the content is empty and nothing is initialized.
 */
package com.dorsanix.app.ui.screens.main.launch.content.host.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.compose.rememberNavController

import app.dialog2.AlertDialogArgs
import app.hilt.HiltBaseActivity
import app.bootstrap2.AppInitializer
import app.cache.ui.DetectionStateHandler
import app.pincode.PinCodeContract
import app.pincode.PinCodeType
import dialog.AppAlertDialog
import app.options2.Options
import services.AppServices

import com.dorsanix.app.feature.content.detail.screen.presentation.viewmodel.ContentViewModel
import com.dorsanix.sivq.R
import com.finance.client.app.SessionController

import java.util.Locale
import kotlinx.coroutines.launch

class FontScaleActivity : HiltBaseActivity() {

    // Pins the locale to US and clamps the font scale to 1.0..1.1
    override fun attachBaseContext(newBase: Context?) {
        val fontScaleRange = 1f..1.1f
        // A null base context skips the adjustment, and null reaches super.
        val fixedContext = newBase?.let { context ->
            val configuration = context.resources.configuration
            configuration.setLocale(Locale.US)
            // A scale of 1.3 becomes 1.1, 0.85 becomes 1.0, and 1.05 is kept.
            val clampedScale = when {
                configuration.fontScale !in fontScaleRange ->
                    if (configuration.fontScale > fontScaleRange.start) fontScaleRange.endInclusive
                    else fontScaleRange.start
                else -> configuration.fontScale
            }
            configuration.fontScale = clampedScale
            context.createConfigurationContext(configuration)
        }
        super.attachBaseContext(fixedContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // No initializer instance means an empty screen: no ViewModels, launcher or initialize
        // call.
        if (AppInitializer.instance == null) {
            setContent { }
        } else {
            val viewModel: ContentViewModel by viewModels()
            val session: SessionController by viewModels()
            // Registered during onCreate, as the activity result API requires; the PIN result is
            // ignored here.
            val pinCheck = registerForActivityResult(PinCodeContract()) { }
            setContent {
                val options by viewModel.state.collectAsState()
                Image(painterResource(R.drawable.zitxaasacbhcigmzsabnj), null, Modifier.fillMaxSize())
                ScheduledEvent(options, viewModel)
                showAnnouncement(options, viewModel)
                UpdatePrompt(options)
                MoveOn(viewModel, session, pinCheck)
            }

            // Waits for the activity to be resumed, then initializes the ViewModel
            val contentViewModel = viewModel
            lifecycleScope.launch {
                lifecycle.withResumed {
                    contentViewModel.initialize()
                }
            }
        }
    }
}

/**
 * Shows options.error while it is set, with error.label as the format string and error.title
 * filling it. Confirming reports to the ViewModel; the other action closes the activity only for a
 * non-dismissible error.
 */
@Composable
private fun FontScaleActivity.ScheduledEvent(options: Options, viewModel: ContentViewModel) {
    val error = options.error
    if (error != null) {
        AppAlertDialog(
            AlertDialogArgs(
                AppServices.strings().eventTitle.text,
                String.format(error.label, error.title),
                error.dismissible,
                AppServices.strings().confirmLabel.text
            ),
            { viewModel.onErrorConfirmed(error) },
            { if (!error.dismissible) finish() }
        )
    }
}

@Composable
private fun FontScaleActivity.showAnnouncement(options: Options, viewModel: ContentViewModel) {
    // Only the first result is shown at a time.
    val announcement = options.results.firstOrNull()
    if (announcement != null) {
        AppAlertDialog(
            AlertDialogArgs(
                AppServices.strings().announcementTitle.text,
                announcement.text,
                announcement.dismissible,
                AppServices.strings().confirmLabel.text
            ),
            { viewModel.onMessageConfirmed(announcement) },
            {
                // The dismissal is reported even when the activity is about to finish.
                viewModel.onMessageDismissed(announcement)
                if (!announcement.dismissible) finish()
            }
        )
    }
}

@Composable
private fun FontScaleActivity.UpdatePrompt(options: Options) {
    // A newer release is offered with its version; confirming opens its download page.
    val update = options.active
    if (update != null) {
        // Non-dismissible and reusing the announcement title; startActivity throws
        // ActivityNotFoundException if nothing can view the URL.
        AppAlertDialog(
            AlertDialogArgs(
                AppServices.strings().announcementTitle.text,
                update.profile.name,
                false,
                AppServices.strings().confirmLabel.text
            ),
            { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(update.url))) },
            // The prompt stays until the update is taken; backing out of it leaves the app.
            { finish() }
        )
    }
}

@Composable
private fun FontScaleActivity.MoveOn(
    viewModel: ContentViewModel,
    session: SessionController,
    pinCheck: ActivityResultLauncher<PinCodeType>
) {
    // With no update to take, SessionController decides where the launch goes and
    // DetectionStateHandler takes it there.
    val ready by viewModel.ready.collectAsState()
    val next by session.transition.collectAsState()
    // Remembered so the same controller survives recomposition and is handed to each handler.
    val navigator = rememberNavController()
    // Restarts whenever ready changes but calls proceed only when it is true.
    LaunchedEffect(ready) { if (ready) session.proceed() }
    // Keyed on the transition value, so each new value builds and invokes a fresh handler, which
    // is given the flow rather than the value itself.
    LaunchedEffect(next) { DetectionStateHandler(navigator, this@MoveOn, pinCheck, session, session.transition)() }
}
