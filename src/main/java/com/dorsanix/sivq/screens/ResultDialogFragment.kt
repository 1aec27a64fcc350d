/*
 * Shows a dialog screen for a notification result. On creation it decodes a SyncTarget from the
 * fragment arguments, clears the matching pushed message and passes the target to the SyncJob view
 * model. The view model then drives the screen through renderState: an OpenUrl event opens the
 * link in a browser and closes the screen, and errors arrive through showMessageDialog as a
 * DetailFragment dialog. The view comes from createBinding, which must run before getRootView.
 */
package com.dorsanix.sivq.screens

import action.OpenUrl
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.feed.ViewHolderContract
import com.dorsanix.sivq.R
import app.bootstrap2.BackPressHandler
import app.capture.BaseVmFragment
import app.ui.detail.DetailFragment
import dialog.DialogResultCallback
import events.UiEvent
import androidx.navigation.fragment.findNavController
import kotlinx.serialization.builtins.nullable
import app.session4.DialogInfo
import app.cache.ui.SyncTarget
import app.feature.web.fragment.PushNotificationManager
import services.AppServices
import texts.currentTexts
import app.sync10.SyncJob
import app.viewmodel.BaseViewModel

class ResultDialogFragment : BaseVmFragment<SyncJob>(), ViewHolderContract {

    override val screenKey = "M6w9BNOqZ5ASke7vcQT6fQ=="

    override val layoutId = R.layout.paewmiy_nekgxhpf_zeswcfyk_oyfmh

    val viewModel: SyncJob by viewModels()

    override val isDialogHost = true

    lateinit var contentView: View

    //region 生命周期回调
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var notifyResult: SyncTarget? = null
        // The argument is JSON decoded with a nullable serializer, so a missing key and a JSON
        // null both leave notifyResult as null.
        arguments?.getString("EXTRA_NOTIFY_RESULT_KEY")?.let { resultStr ->
            AppServices.jsonProvider().json().decodeFromString(
                SyncTarget.serializer().nullable,
                resultStr
            )?.let {
                notifyResult = it
            }
        }
        // Defaults to -1 when there are no arguments or the key is absent, and that -1 is still
        // passed to removeMessages.
        val notifyResultMessageId = arguments?.getInt(
            "EXTRA_NOTIFY_RESULT_MESSAGE_ID_KEY",
            -1
        ) ?: -1
        // Reuses the shared manager when one exists; otherwise it creates one under a class lock
        // and stores it as the instance.
        val pushManager = PushNotificationManager.instance
            ?: synchronized(PushNotificationManager::class.java) {
                PushNotificationManager().also { PushNotificationManager.instance = it }
            }
        pushManager.removeMessages(notifyResultMessageId)
        // Set in onCreate so the view model holds the target before any view is built or state is
        // rendered.
        viewModel.syncStore = notifyResult
    }

    override fun onResume() {
        super.onResume()
        // Tied to viewLifecycleOwner, so the registered handler is dropped when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            BackPressHandler(1)
        )
    }

    override fun renderState(value: UiEvent) {
        when (value) {
            is OpenUrl -> {
                val (_, url) = value
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    requireActivity().startActivity(intent)
                } catch (ex: Exception) {
                }
                // Runs whether or not the browser launch threw, so the screen closes in both
                // cases.
                findNavController().popBackStack()
            }

            else -> super.renderState(value)
        }
    }

    override fun showMessageDialog(message: String) {
        val title = currentTexts().errorTitle.text
        val confirmButtonTitle = currentTexts().confirmButton.text
        val dialogInfo = DialogInfo(false, title, message, null, confirmButtonTitle)
        val args = Bundle()
        args.putParcelable(DetailFragment.TAG, dialogInfo)
        args.putBoolean("ARG_REPLACE_CAN_EXITED", false)
        val detailFragment = DetailFragment()
        detailFragment.onDismiss = null
        detailFragment.arguments = args
        // Confirming reports back to this fragment with code 1, and no dismiss handler is set.
        detailFragment.onConfirm = DialogResultCallback(this, 1)
        showDialog("", detailFragment)
    }

    override fun getRootView(): View {
        return contentView
    }

    override fun createViewModel(): BaseViewModel = viewModel

    override fun createBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewHolderContract {
        val remainder = 1 % 7L
        val divisor = 13L
        try {
            val quotient = 4L % divisor
        } catch (e: Exception) {
        }
        // Must be set before getRootView runs, because reading an uninitialized lateinit property
        // throws.
        contentView = layoutInflater.inflate(layoutId, container, false)
        // The fragment implements ViewHolderContract itself, so it serves as its own binding, and
        // getRootView returns the layout inflated above.
        return this
    }
}
