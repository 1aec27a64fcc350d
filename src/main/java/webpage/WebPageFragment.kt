/*
 * Shows an ActionPrompt either as a web page or as plain scrollable text, with a toolbar and two
 * action buttons. onCreate reads the prompt from the fragment arguments and stores it in the view
 * model. createBinding saves the inflated root and wires the toolbar and buttons to ClickHandler
 * instances, which call back into primaryAction, secondaryAction and dismissWithResult. applyState
 * switches between the web and text layouts when TitleContent or TitleOnly states arrive. On
 * dismissal the fragment sends a badge decrement and removes the prompt's message through the
 * shared PushNotificationManager, and only then lets the base class finish.
 */
package webpage

import action.ActionKey
import action.CancelKey
import action.ConfirmKey
import action.ErrorKey
import action.RetryKey
import action.SkipKey
import action.TransitionKey
import android.os.Build
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.feed.ViewHolderContract
import com.dorsanix.sivq.web.fragment.BaseWebFragment
import com.dorsanix.sivq.screens.ToolbarTitleView
import com.client.app.module.ui.widget.button.action.dual.view.DualActionButtonView
import app.notice2.TitleContent
import app.notice2.TitleOnly
import events.EventKeys
import app.feature.web.fragment.PushNotificationManager
import app.data2.CountedPayload
import app.data2.CountedPayloadFour
import app.data2.CountedPayloadOne
import app.data2.CountedPayloadThree
import app.data2.CountedPayloadTwo
import app.core3.WindowParams
import app.config18.ActionPrompt
import app.geometry.ReportBuilder
import app.home3.CharSequenceMessage
import app.home3.StringMessage
import texts.UiTexts
import uistate.UiEvent
import app.booking.ModelFragment
import views.ComposeUtils

class WebPageFragment : BaseWebFragment<ModelFragment>(), ViewHolderContract {
    private lateinit var rootView: View
    private val viewModel: ModelFragment by viewModels()
    /**
     * Both callbacks start as no-ops. Only primaryAction is a var, so a host can replace it.
     * ClickHandler calls each with this fragment and the current prompt's action key.
     */
    var primaryAction: (WebPageFragment, ActionKey) -> Unit
    val secondaryAction: (WebPageFragment, ActionKey) -> Unit

    init {
        primaryAction = { _, _ -> }
        secondaryAction = { _, _ -> }
    }

    override fun applyState(state: UiEvent) {
        // TitleContent hides the web view (8 is View.GONE) and shows the text view (0 is
        // View.VISIBLE), then fills the toolbar title and the text from the state.
        if (state is TitleContent) {
            (ComposeUtils.findView(
                this,
                com.dorsanix.app.R.id.web_view
            ) as WebView).setVisibility(8)
            (ComposeUtils.findView(
                this,
                com.dorsanix.app.R.id.content_text
            ) as TextView).setVisibility(0)
            val toolbar = getToolbar()
            val titleContent = state as TitleContent
            toolbar.setTitle(titleContent.title)
            (ComposeUtils.findView(
                this,
                com.dorsanix.app.R.id.content_text
            ) as TextView).setText(titleContent.content)
        } else if (state is TitleOnly) {
            (ComposeUtils.findView(
                this,
                com.dorsanix.app.R.id.web_view
            ) as WebView).setVisibility(0)
            (ComposeUtils.findView(
                this,
                com.dorsanix.app.R.id.content_text
            ) as TextView).setVisibility(8)
            // TitleOnly does the reverse and shows the web view. It also clears the toolbar's
            // action icon and makes its menu callback dismiss through ClickHandler kind 0.
            getToolbar().setTitle((state as TitleOnly).title)
            getToolbar().setActionIcon(null)
            getToolbar().setMenuCallback(ClickHandler(this, 0))
        } else {
            // Any other state goes to the base fragment's handling.
            super.applyState(state)
        }
    }

    public override fun isCancelableDialog(): Boolean {
        // Only a CharSequenceMessage screen makes the dialog cancelable.
        return createViewModel().model.screen is CharSequenceMessage
    }

    public override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewHolderContract {
        // rootView is lateinit, so getActionView and getRootView throw if they are called before
        // this assignment.
        val view = ComposeUtils.inflateView(this, inflater, container)
        rootView = view
        getToolbar().clearBackground()
        getToolbar().limitTitleLines()
        val toolbar = getToolbar()
        val reportBuilder = ReportBuilder.instance
        // 8388611 is Gravity.START
        toolbar.setTitleGravity(8388611)
        (ComposeUtils.findView(
            this,
            com.dorsanix.app.R.id.action_buttons
        ) as DualActionButtonView).setPrimaryText(
            UiTexts.current().primaryButton.getText()
        )
        (ComposeUtils.findView(
            this,
            com.dorsanix.app.R.id.action_buttons
        ) as DualActionButtonView).setSecondaryText(
            UiTexts.current().secondaryButton.getText()
        )
        (ComposeUtils.findView(
            this,
            com.dorsanix.app.R.id.content_text
        ) as TextView).setMovementMethod(
            ScrollingMovementMethod.getInstance()
        )
        (ComposeUtils.findView(
            this,
            com.dorsanix.app.R.id.action_buttons
        ) as DualActionButtonView).setPrimaryAction(
            EventKeys.PRIMARY_ACTION, ClickHandler(this, 1)
        )
        (ComposeUtils.findView(
            this,
            com.dorsanix.app.R.id.action_buttons
        ) as DualActionButtonView).setSecondaryAction(
            EventKeys.SECONDARY_ACTION, ClickHandler(this, 2)
        )
        // The fragment implements ViewHolderContract and returns itself as the binding.
        // ClickHandler kind 1 on the primary button runs primaryAction, and kind 2 on the
        // secondary button dismisses and then runs secondaryAction.
        return this
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = getArguments()
        if (arguments != null) {
            // From API 33 the typed getParcelable overload is used, and older versions use the
            // untyped one. The key is this class's fully qualified name, so the arguments must be
            // built with that same key.
            val prompt = if (Build.VERSION.SDK_INT >= 33) arguments.getParcelable(
                WebPageFragment::class.java.name,
                ActionPrompt::class.java
            ) else arguments.getParcelable<ActionPrompt>(WebPageFragment::class.java.name)
            // If there is no prompt, the view model keeps the model it already has.
            if (prompt != null) {
                val fragmentModel = createViewModel()
                fragmentModel.model = prompt
            }
        }
    }

    public override fun getWebView(): WebView {
        return ComposeUtils.findView(
            this,
            com.dorsanix.app.R.id.web_view
        ) as WebView
    }

    fun getToolbar(): ToolbarTitleView {
        return ComposeUtils.findView(
            this,
            com.dorsanix.app.R.id.toolbar
        ) as ToolbarTitleView
    }

    public override fun createViewModel(): ModelFragment {
        return viewModel
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * getRootView and getActionView both return the view saved in createBinding.
     */
    public override fun getRootView(): View {
        return getActionView()
    }

    public override fun getPageTag(): String {
        return "BUdlzO6jShvRmn220HYbnEU4fWP/dmJbA9EYRSeAN7U="
    }

    public override fun getActionView(): View {
        return rootView
    }

    public override fun getLayoutId(): Int {
        return com.dorsanix.app.R.layout.fragment_web_page
    }

    public override fun dismissWithResult() {
        val fragmentModel = createViewModel()
        // If PushNotificationManager.instance is still null, it is created under a lock on the
        // class. The same lazy creation is repeated before messages are removed.
        var manager = PushNotificationManager.instance
        if (manager == null) {
            manager = synchronized(PushNotificationManager::class.java) {
                PushNotificationManager(0).also { PushNotificationManager.instance = it }
            }
        }
        val action = fragmentModel.model.action
        val payload: CountedPayload
        // TransitionKey, ConfirmKey and ErrorKey map to CountedPayloadThree, SkipKey to
        // CountedPayloadOne, RetryKey to CountedPayloadFour and CancelKey to CountedPayloadTwo,
        // each with count 1. Any other action type throws NoWhenBranchMatchedException before any
        // message is removed or the dialog is dismissed.
        if (action is TransitionKey) {
            payload = CountedPayloadThree(1)
        } else if (action is ConfirmKey) {
            payload = CountedPayloadThree(1)
        } else if (action is ErrorKey) {
            payload = CountedPayloadThree(1)
        } else if (action is SkipKey) {
            payload = CountedPayloadOne(1)
        } else if (action is RetryKey) {
            payload = CountedPayloadFour(1)
        } else if (action is CancelKey) {
            payload = CountedPayloadTwo(1)
        } else {
            throw NoWhenBranchMatchedException()
        }
        manager.decrementBadge(payload)
        var notifier = PushNotificationManager.instance
        if (notifier == null) {
            notifier = synchronized(PushNotificationManager::class.java) {
                PushNotificationManager(0).also { PushNotificationManager.instance = it }
            }
        }
        var messageId = -1
        try {
            messageId = fragmentModel.model.messageId
        } catch (e: Exception) {
            // keep -1 when the message id cannot be read
        }
        // The manager is marked ready before the message is removed, and the base dismissal runs
        // last, after both notification updates.
        notifier.ready = true
        notifier.removeMessages(messageId)
        super.dismissWithResult()
    }

    public override fun getWindowConfig(): WindowParams {
        val screen = createViewModel().model.screen
        val windowParams: WindowParams
        if (screen is CharSequenceMessage) {
            // Both message layouts inset the width by 16 dp on each side, converted to pixels with
            // rounding. At density 2.0, 16 * 2.0 + 0.5 = 32.5 truncates to 32, so a
            // 1080-pixel-wide screen gives 1080 - 64 = 1016. A CharSequenceMessage passes -2 as
            // the height, while a StringMessage insets the height the same way.
            windowParams = WindowParams(
                getHelper().width - (16.0f * getHelper()
                    .density + 0.5f).toInt() * 2, -2, 17, 8
            )
        } else if (screen is StringMessage) {
            windowParams = WindowParams(
                getHelper().width - (16.0f * getHelper()
                    .density + 0.5f).toInt() * 2, getHelper().height - (16.0f * getHelper().density + 0.5f).toInt() * 2, 17, 8
            )
        } else {
            // Other screen types keep the base window configuration.
            windowParams = super.getWindowConfig()
        }
        return windowParams
    }

    public override fun isCanceledOnTouchOutside(): Boolean {
        // A touch outside the window never cancels it, even when isCancelableDialog returns true.
        return false
    }

    companion object {
        @JvmField
        val DEFAULT_MODE: Int = 0
    }
}
