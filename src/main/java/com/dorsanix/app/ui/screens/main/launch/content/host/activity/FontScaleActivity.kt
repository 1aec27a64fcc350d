package com.dorsanix.app.ui.screens.main.launch.content.host.activity

import android.content.Context
import android.os.Bundle

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.withResumed

import app.dialog2.AlertDialogArgs
import async.Coroutines
import app.hilt.HiltBaseActivity
import app.bootstrap2.AppInitializer
import app.collections2.CollectionUtils2
import dialog.AppAlertDialog
import app.options2.Options
import services.AppServices
import app.ui2.ComposeContentInstaller

import com.dorsanix.app.feature.content.detail.screen.presentation.viewmodel.ContentViewModel

import io.ktor.utils.io.o_2

import java.util.Locale

class FontScaleActivity : HiltBaseActivity() {

    // Pins the locale to US and clamps the font scale to 1.0..1.1
    override fun attachBaseContext(newBase: Context?) {
        // With this range, 1.3 becomes 1.1, 0.85 becomes 1.0, and 1.05 stays as it is.
        val fontScaleRange = 1f..1.1f
        // A null base context reaches super as null, with no locale or scale change.
        val fixedContext = newBase?.let { context ->
            val configuration = context.resources.configuration
            configuration.setLocale(Locale.US)
            val clampedScale = when {
                configuration.fontScale !in fontScaleRange ->
                    if (configuration.fontScale > fontScaleRange.start) fontScaleRange.endInclusive
                    else fontScaleRange.start
                else -> configuration.fontScale
            }
            configuration.fontScale = clampedScale
            // The change takes effect only through this new context, so it must be built here,
            // before super attaches it.
            context.createConfigurationContext(configuration)
        }
        super.attachBaseContext(fixedContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no AppInitializer instance the screen stays blank and no ViewModel is created or
        // initialized.
        if (AppInitializer.instance == null) {
            ComposeContentInstaller.setContent(this) { }
        } else {
            val viewModel: ContentViewModel by viewModels()
            ComposeContentInstaller.setContent(this) {
                val options by viewModel.state.collectAsState()
                ScheduledEvent(options, viewModel)
                showAnnouncement(options, viewModel)
            }

            // Waits for the activity to be resumed, then initializes the ViewModel
            val contentViewModel = viewModel
            Coroutines.launch(o_2.h1(this)) {
                // initialize runs only while the activity is in the resumed state, not earlier in
                // onCreate.
                lifecycle.withResumed {
                    contentViewModel.initialize()
                }
            }
        }
    }
}

@Composable
private fun FontScaleActivity.ScheduledEvent(options: Options, viewModel: ContentViewModel) {
    val error = options.error
    if (error != null) {
        // error.label acts as the format string with error.title as its argument, so "Failed: %s"
        // with "Sync" gives "Failed: Sync".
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
    // Only the first entry of options.results is shown as a dialog.
    val announcement = CollectionUtils2.firstOrNull(options.results)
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
                // Dismissal is reported to the ViewModel before a non-dismissible announcement
                // finishes the activity. The error dialog has no such report.
                viewModel.onMessageDismissed(announcement)
                if (!announcement.dismissible) finish()
            }
        )
    }
}
