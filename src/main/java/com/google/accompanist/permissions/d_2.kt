/*
 * Packs many unrelated one-argument callbacks into one function class. The integer O picks the
 * behavior, and P and Q carry the two captured values that behavior needs, cast back to their
 * expected types on each call. invoke switches on O and either handles the argument inline or
 * forwards it, cast, to one of the helpers a through e, grouped by argument kind:
 * disposable-effect scope, event scope, optional throwable, lazy list scope or boolean result.
 * Each helper's own when on O must agree with the O values routed to it, since an unlisted O falls
 * into that helper's else branch. Instances hold no mutable state of their own; all effects go
 * through P, Q or the argument.
 */
package com.google.accompanist.permissions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.util.Patterns
import android.view.View
import android.widget.DatePicker
import androidx.compose.ui.platform.d1_2
import androidx.lifecycle.q_2
import androidx.lifecycle.u_2
import androidx.navigation.compose.r_2
import app.ui.actions2.ActionLambdas
import app.booking.BankDetails
import callstatus.CallStatus
import app.capture.ItemListHolder
import com.finance.client.app.SessionController
import com.dorsanix.app.ui.screens.main.launch.content.host.activity.FontScaleActivity
import com.dorsanix.sivq.screens.StateFragment
import completion.CompletionTarget
import composables.ComposableLambdas
import composition.EventChannel
import composition.TransitionAnimation
import app.config5.CoroutineScopeHolder
import connection.StatusCode
import content.ContentBody
import core.AppServices
import coroutines.Coroutines
import drawing.DrawScope
import emitting.EmitSecondLambda
import app.contacts2.RecordEntry
import events.EventBus
import app.feed.Bookmark
import focus.FocusState
import focus.StateResult
import app.core5.ValidatedTextField
import app.form.FormFieldState
import http.ContentTypeConstants
import http.ContentTypeList
import http.HeaderEntry
import http.HeadersBuilder
import http.Protocol
import app.config19.ConfigLambda
import app.config19.HttpCallContext
import images.ImageSpec
import input.InputValidator
import io.ktor.utils.io.o_2
import keys.KeyFactory
import app.bootstrap2.ResetLanguageAction
import app.home3.GlobalLayoutRemover
import app.home3.KeyboardVisibilityListener
import app.lazylist.LazyListIntervalContent
import lazylist.LazyListScope
import listitems.ListItemLambda
import lists.ItemRenderer
import lists.ListController
import app.config4.LoginFormState
import navigation.NavController
import navigation.NavigationRepo
import observers.ObserverRemover
import pages.CoroutineDispatcherHolder
import painting.ImageDrawer
import app.startup3.ContentTypeParser
import records.ItemClickHandler
import app.geometry.ReportBuilder
import client.plugins.PluginRegistry
import results.DisposeCallback
import app.ui2.Uploader
import runtime.DisposableEffectResult
import runtime.DisposableEffectScope
import runtime.MutableState
import runtime.State
import services.FieldChanged
import settings.LangSettingItemUiState
import app.bootstrap2.AppInitializer
import submission.Submitter
import app.session3.SubmitTask
import handler.HandlerHolder
import uikit.EventScope
import uikit.Strings
import uistate.UiState
import uistate.UiStateLoading
import app.ui3.UploadHandler
import main.presentation.features.status.page.list.items.data.viewmodel.StateViewModel
import validation.ValidationPatterns

/**
 * Unchecked casts are suppressed because every branch recovers P, Q and the argument from Any? by
 * casting to generic types such as MutableState<Boolean>, whose type arguments cannot be checked
 * at runtime.
 */
@Suppress("UNCHECKED_CAST")
class d_2(
    @JvmField val P: Any?,
    @JvmField val O: Int,
    @JvmField val Q: Any?,
) : (Any?) -> Any? {

    /**
     * Builds the disposable-effect result for O 0, 2, 3, 8 and 13; O 13 has no case of its own and
     * lands in the else branch.
     */
    fun a(scope: DisposableEffectScope): DisposableEffectResult {
        return when (O) {
            0 -> {
                val permissionsState = P as c_2
                // Q is stored on the permission state before the result is built, so the
                // assignment repeats on every run of the effect.
                permissionsState.e = Q as Uploader
                DisposeCallback(14, permissionsState)
            }

            2 -> {
                val request = P as f_2
                DisposeCallback(15, request)
            }

            3 -> {
                val lifecycle = P as q_2
                val obs = Q as u_2
                lifecycle.a(obs)
                // The returned ObserverRemover is built from the same lifecycle and observer that
                // were just registered, with tag 11.
                ObserverRemover(lifecycle, 11, obs)
            }

            8 -> {
                val view = P as View
                val listener = Q as MutableState<Boolean>
                val layoutListener = KeyboardVisibilityListener(view, listener)
                // A new listener is created on each run, and the same instance is handed to
                // GlobalLayoutRemover, so it can refer to exactly the object that was added.
                view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
                GlobalLayoutRemover(view, layoutListener, 0)
            }

            else -> {
                // Reached for O 13: the controller and list are wrapped in an ObserverRemover with
                // tag 12, and nothing is registered before returning.
                val controller = P as ListController
                val items = Q as List<*>
                ObserverRemover(controller, 12, items)
            }
        }
    }

    /**
     * Handles event-scope callbacks for O 10, 17 and 19; O 19 takes the else branch.
     */
    fun b(event: EventScope) {
        when (O) {
            10 -> {
                // A null P skips the keyboard-hide message, but the event is still forwarded to
                // the validator's change callback.
                val origin = P as d1_2?
                if (origin != null) {
                    (origin.a.a as EventChannel).send(TransitionAnimation.HideKeyboard)
                }

                val callback = (Q as InputValidator).actions
                // The ?. chain means a validator with no actions, or actions with no onChanged
                // handler, ignores the event.
                callback?.onChanged?.invoke(event)
            }

            17 -> {
                val inputs = P as List<FormFieldState>
                val errorTarget = Q as MutableState<Any?>

                // Picks the first field in list order whose current ValidatedTextField is not
                // valid; for example, with A valid, B invalid and C invalid, B is chosen.
                val firstInvalid = inputs.firstOrNull { input ->
                    !(input.valueState.value as ValidatedTextField).isValid()
                }

                // When every field is valid, errorTarget keeps its previous value and is not
                // cleared.
                if (firstInvalid != null) {
                    errorTarget.value = firstInvalid.instanceId
                }
            }

            else -> {
                // Submits the field's text as it is at the moment of the event.
                val submitter = P as Submitter
                val field = Q as MutableState<ValidatedTextField>
                submitter.submit(field.value.text())
            }
        }
    }

    /**
     * Handles completion with an optional throwable for O 21, 27 and 28; O 28 takes the else
     * branch.
     */
    fun c(error: Throwable?) {
        when (O) {
            21 -> {
                // A null error means normal completion and leaves the call state unchanged; any
                // non-null throwable marks it FAILED.
                if (error != null) {
                    val context = P as HttpCallContext
                    context.callState.update(CallStatus.FAILED)
                }
            }

            27 -> {
                val sink = P as HandlerHolder
                // The pending Runnable is removed from the handler whether or not error is null.
                sink.handler.removeCallbacks(Q as Runnable)
            }

            else -> (P as CompletionTarget).complete(Q)
        }
    }

    /**
     * Adds one item interval to a lazy list for O 24 and for any O outside 0 through 28; both
     * branches cast scope to LazyListIntervalContent and use the list size at the time of the call
     * as the count.
     */
    fun d(scope: LazyListScope) {
        when (O) {
            24 -> {
                val items = P as List<*>
                val screenProvider = Q as CoroutineDispatcherHolder
                val size = items.size
                // Here the key argument is null, and KeyFactory goes into the position that the
                // other branch fills with its contentType lambda.
                val keyFactory = KeyFactory(12, items)
                // The item content captures the list and Q through r_2 with tag 2.
                val itemContent = ComposableLambdas.create(-1091073711, r_2(items, 2, screenProvider), true)
                (scope as LazyListIntervalContent).addItems(size, null, keyFactory, itemContent)
            }

            else -> {
                val items = P as List<*>
                val keyLambda = ActionLambdas.KEY_VALUE_TO_STRING
                val renderer = Q as ItemRenderer
                val typeLambda = ActionLambdas.NULL_RETURNING_FN
                val size = items.size
                // The key and content-type lambdas both read from the same list, each applying its
                // own ActionLambdas function.
                val key = ListItemLambda(2, items, keyLambda)
                val contentType = ListItemLambda(3, items, typeLambda)
                val itemContent = ComposableLambdas.create(-632812321, r_2(items, 3, renderer), true)
                (scope as LazyListIntervalContent).addItems(size, key, contentType, itemContent)
            }
        }
    }

    /**
     * Handles boolean results for O 4, 6, 15, 25 and 26; O 26 takes the else branch.
     */
    fun e(result: Boolean) {
        when (O) {
            4 -> {
                // A false result pops the back stack; the Boolean state in Q is reset to false
                // either way.
                if (!result) {
                    (P as NavController).popBackStack()
                }
                (Q as MutableState<Boolean>).value = false
            }

            6 -> {
                // Only a true result opens the login form's url in an ACTION_VIEW intent; a false
                // result does nothing.
                if (result) {
                    val previewActivity = P as FontScaleActivity
                    val url = (Q as LoginFormState).url
                    val launchCode = FontScaleActivity.code
                    previewActivity.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                }
            }

            15 -> {
                // True launches AppInitializer in a coroutine on the scope obtained from the
                // controller; false finishes the activity found from the Context, if one is found.
                if (result) {
                    val window = P as SessionController
                    Coroutines.launch(o_2.B1(window), null, 0, AppInitializer(window, null), 3)
                } else {
                    val activity = AppServices.findActivity(Q as Context)
                    activity?.finish()
                }
            }

            25 -> {
                val bookmark = P as Bookmark
                // The callback fires only when the bookmark has a target and Q is non-null.
                if (bookmark.target != null) {
                    val callback = Q as ((Bookmark) -> Unit)?
                    callback?.invoke(bookmark)
                }
            }

            else -> (P as UploadHandler).dispatch(ItemListHolder(Q as List<*>))
        }
    }

    /**
     * Every branch returns Unit except O 0, 2, 3, 8 and 13, which return the disposable-effect
     * result, and O 7, which returns the DatePicker.
     */
    override fun invoke(p1: Any?): Any? {
        return when (O) {
            0 -> a(p1 as DisposableEffectScope)

            1 -> {
                val permissionsState = P as c_2
                val permissionsResult = p1 as Map<String, Boolean>

                // For each permission key in the result, the first entry of permissionsState.a
                // whose a equals that key has b() called; keys with no matching entry are skipped.
                for (permission in permissionsResult.keys) {

                    val permissionRequestState =
                        permissionsState.a.firstOrNull {
                            it.a == permission
                        }

                    if (permissionRequestState != null &&
                        permissionsResult[permission] != null
                    ) {
                        permissionRequestState.b()
                    }
                }
                // The callback receives the full result map only after every matching entry has
                // been refreshed.
                val callback = Q as (Map<String, Boolean>) -> Unit
                callback(permissionsResult)
                Unit
            }

            2 -> a(p1 as DisposableEffectScope)

            3 -> a(p1 as DisposableEffectScope)

            4 -> {
                e(p1 as Boolean)
                Unit
            }

            5 -> {
                val handler = P as ItemClickHandler
                // The record captured in Q goes to the handler's click callback; p1 is ignored.
                handler.onClick.invoke(Q as RecordEntry)
                Unit
            }

            6 -> {
                e(p1 as Boolean)
                Unit
            }

            7 -> {
                // A null date leaves the picker's max date as it was; the picker is returned in
                // both cases.
                val date = P as Long?
                if (date != null) {
                    (Q as DatePicker).setMaxDate(date)
                }
                Q as DatePicker
            }

            8 -> a(p1 as DisposableEffectScope)

            9 -> {
                val callback = P as MutableState<Boolean>
                val pending = Q as MutableState<Boolean>

                // The FocusState argument must also be a StateResult, or the cast throws.
                val result = (p1 as FocusState) as StateResult

                // callback is only ever set to true here, while pending follows the latest result;
                // for example, success then failure leaves callback true and pending false.
                if (result.isSuccess()) {
                    callback.value = true
                }

                pending.value = result.isSuccess()
                Unit
            }

            10 -> {
                b(p1 as EventScope)
                Unit
            }

            11 -> {
                val value = p1 as String
                val validator = P as InputValidator

                // Falls back to a pattern chosen by the field type when none is cached
                val pattern = validator.cachedPattern ?: when (validator.type.ordinal) {
                    4 -> ValidationPatterns.numberPattern
                    5 -> ValidationPatterns.codePattern
                    else -> null
                }

                // With no pattern, any value counts as valid; for example, with no cached pattern
                // and a type ordinal other than 4 or 5, all text is accepted.
                val isValid = pattern?.matcher(value)?.matches() ?: true

                // Rejected input is dropped without touching the field, so the stored text stays
                // at the last accepted value.
                if (isValid) {
                    val holder = Q as MutableState<ValidatedTextField>
                    holder.value.setText(value)
                }
                Unit
            }

            12 -> {
                val editable = p1 as Editable?

                if (editable != null) {
                    val fragment = P as StateFragment
                    val currentValue = Q as String

                    // The form is disabled first and is re-enabled only when the number is valid
                    // and equals Q.
                    fragment.formView.setEnabled(false)

                    // Empty text clears the error but leaves the form disabled.
                    if (editable.length == 0) {
                        fragment.inputField.setErrorText(null)
                    } else {
                        val validator = ReportBuilder.instance
                        // Only exactly 10 characters are checked against Patterns.PHONE, and any
                        // other length is invalid. For example, 9 digits shows phoneInvalid, 10
                        // valid digits equal to Q enable the form, and 10 valid digits that differ
                        // from Q show phoneMismatch.
                        val isInvalid = if (editable.length > 0 && editable.length == 10) {
                            !Patterns.PHONE.matcher(editable).matches()
                        } else {
                            true
                        }

                        if (isInvalid) {
                            fragment.inputField.setErrorText(Strings.current().phoneInvalid.getText())
                        } else if (editable.toString() == currentValue) {
                            fragment.inputField.setErrorText(null)
                            fragment.formView.setEnabled(true)

                            val bus = EventBus.scope
                            // A FieldChanged event for the input field is emitted only in the
                            // matching case.
                            EventBus.emit(FieldChanged(fragment.inputField))
                        } else {
                            fragment.inputField.setErrorText(Strings.current().phoneMismatch.getText())
                        }
                    }
                }
                Unit
            }

            13 -> a(p1 as DisposableEffectScope)

            14 -> {
                val item = p1 as LangSettingItemUiState
                val holder = Q as MutableState<CoroutineScopeHolder>

                // The language reset is launched only when the holder reports ready; otherwise the
                // selection is ignored.
                if (holder.value.isReady()) {
                    val vm = P as StateViewModel
                    val lang = item.lang
                    val repository = vm.store
                    val seed = 17L
                    try {
                        val remainder = seed % 1L
                    } catch (e: Exception) {
                    }
                    val sdk = repository.sdk

                    // ResetLanguageAction runs in a coroutine on the SDK's own scope, with the
                    // selected item's lang.
                    Coroutines.launch(sdk.scope(), null, 0, ResetLanguageAction(sdk, lang, null), 3)
                }
                Unit
            }

            15 -> {
                e(p1 as Boolean)
                Unit
            }

            16 -> {
                val handler = p1 as BankDetails
                val state = (Q as MutableState<*>).value as UiState

                // Submission is skipped while the state held in Q is UiStateLoading.
                if (state !is UiStateLoading) {
                    val vm = P as com.client.feature.session.booking.bank.details.screen.viewmodel.SessionViewModel
                    Coroutines.launch(o_2.B1(vm), null, 0, SubmitTask(vm, handler, null), 3)
                }
                Unit
            }

            17 -> {
                b(p1 as EventScope)
                Unit
            }

            18 -> {
                val drawScope = p1 as DrawScope
                val spec = P as ImageSpec
                val alphaState = Q as State<Number>

                // Draws the image across the full size of the draw scope, using the current alpha
                // value converted to a float.
                ImageDrawer.draw(spec, drawScope, drawScope.size(), alphaState.value.toFloat(), 4)
                Unit
            }

            19 -> {
                b(p1 as EventScope)
                Unit
            }

            20 -> {
                val scope = p1 as PluginRegistry

                val contentType = P as String?
                val message = Q as String?

                val config = ConfigLambda.variant4
                val responsePipeline = scope.responsePipeline

                // The content type and its text are each applied only when provided; a null leaves
                // the pipeline's existing value.
                if (contentType != null) {
                    val defaultProtocol = Protocol.DEFAULT
                    responsePipeline.contentType = ContentTypeParser.parse(contentType)
                }
                if (message != null) {
                    responsePipeline.contentTypeText = message
                }

                // ConfigLambda.variant4 runs after the optional overrides, so it sees any values
                // assigned above.
                config.invoke(responsePipeline)

                val contentTypes = ContentTypeList.ALL
                val contentHeader = ContentTypeConstants.DEFAULT.toString()

                val headers = scope.pipeline
                // The Content-Type header is appended only if this exact name and value pair is
                // not already present, so repeated runs add no duplicates.
                if (!headers.contains("Content-Type", contentHeader)) {
                    headers.append("Content-Type", contentHeader)
                }
                Unit
            }

            21 -> {
                c(p1 as Throwable?)
                Unit
            }

            22 -> {
                val headersBuilder = p1 as HeadersBuilder

                // The single header entry from P is added before the content body's headers from
                // Q.
                headersBuilder.add(P as HeaderEntry)
                headersBuilder.add((Q as ContentBody).headers())
                Unit
            }

            23 -> {
                val state = p1 as StatusCode

                // Status ordinals 0 through 3 launch EmitSecondLambda on the view model's scope,
                // ordinal 4 navigates to a fixed route, and any other ordinal does nothing.
                when (state.ordinal) {
                    0, 1, 2, 3 -> {
                        val viewModel = P as app.connection.status.check.screen.state.model.ui.viewmodel.SessionViewModel

                        Coroutines.launch(o_2.B1(viewModel), null, 0, EmitSecondLambda(viewModel, null), 3)
                    }

                    4 -> {
                        (Q as NavigationRepo).navigate("WqpqnuqykncRuosoqbaiunTkptcqqIaqgeoLdznzaevlqo")
                    }
                }
                Unit
            }

            24 -> {
                d(p1 as LazyListScope)
                Unit
            }

            25 -> {
                e(p1 as Boolean)
                Unit
            }

            // Falls to e's else branch, which wraps Q's list in an ItemListHolder and dispatches
            // it to the UploadHandler.
            26 -> {
                e(p1 as Boolean)
                Unit
            }

            27 -> {
                c(p1 as Throwable?)
                Unit
            }

            // Falls to c's else branch, which completes the target in P with Q whatever the
            // throwable is.
            28 -> {
                c(p1 as Throwable?)
                Unit
            }

            else -> {
                // Any O outside 0 through 28 uses the else branch of d.
                d(p1 as LazyListScope)
                Unit
            }
        }
    }

}
