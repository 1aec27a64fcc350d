/*
 * Turns the ActionPrompt in model into UI events: processing emits a title-with-text or title-only
 * event depending on the content type. Intents act only on StringMessage content, and loading and
 * refreshing do nothing.
 */
package app.booking

import app.config18.ActionPrompt
import app.data.EmptyAction
import app.data.UserIntent
import app.home3.CharSequenceMessage
import app.home3.StringMessage
import app.notice2.TitleContent
import app.notice2.TitleOnly
import app.ui.events.DismissEvent
import app.ui.events.ShowMessage
import app.ui.intents.SubmitIntent
import app.viewmodel.BaseViewModel

class ModelFragment : BaseViewModel() {
    /**
     * Must be assigned before onProcess or handleIntent run, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var model: ActionPrompt

    override suspend fun loadInitial() = Unit

    override suspend fun refresh() = Unit

    override suspend fun onProcess() {
        // CharSequenceMessage content carries its text into TitleContent, while StringMessage
        // content yields only the title here.
        when (val content = model.content) {
            is CharSequenceMessage -> {
                handleStringToString(TitleContent(model.title, content.text))
            }
            is StringMessage -> {
                handleStringToString(TitleOnly(model.title))
            }
        }
    }

    override suspend fun handleIntent(intent: UserIntent) {
        // CharSequenceMessage content ignores every intent. For StringMessage content, submit
        // shows the content text, an empty action dismisses, and any other intent goes to the base
        // handler and emits nothing here.
        val event = when (val content = model.content) {
            is CharSequenceMessage -> return
            is StringMessage -> when (intent) {
                is SubmitIntent -> ShowMessage(content.text)
                is EmptyAction -> DismissEvent()
                else -> {
                    super.handleIntent(intent)
                    return
                }
            }
        }
        handleStringToString(event)
    }
}
