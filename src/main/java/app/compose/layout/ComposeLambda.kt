package app.compose.layout

import android.content.Intent
import android.net.Uri

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.composeRuntimeError
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.AndroidTextInputServicePlugin
import androidx.compose.ui.text.input.PlatformTextInput
import androidx.compose.ui.text.input.PlatformTextInputPlugin
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp

import com.google.accompanist.permissions.MultiplePermissionsState

import com.dorsanix.sivq.R
import com.dorsanix.sivq.checkout.payment.flow.state.viewmodel.CheckoutViewModel
import com.dorsanix.sivq.home.MainFragment
import com.dorsanix.sivq.ui.feature.notification.result.activity.NotifyResultActivity
import com.dorsanix.app.ui.screens.main.launch.content.host.activity.FontScaleActivity

import common.MessageDialog
import common.checkUnreachable

import app.detail.DetailFragment

import dialog.AlertContent

import events.ItemSelected

import flows.ReadOnlyFlow

import flowstate.collectState

import form.FormListAdapter

import app.coverpicker.CoverPickerActivity

import headers.DateHeaders

import app.imagerequest.ImageRequestBuilder

import imaging.LoadImage

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.StringValuesBuilder

import localization.Strings

import navigation.FeedbackDestination

import okhttp3.Request

import options.OptionListAdapter

import app.booking.AppColors

import permission.RequestPermissions

import picker.CoverPickerContent

import requirements.RequiredPermissions

import screens.PermissionContents

import selection.SelectableItem

import session.PendingMessage

import theme.Colors

/**
 * Several two-argument lambda bodies in one class; [kind] selects the body and [captured] is
 * the value that body closes over.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda(val kind: Int, val captured: Any?) : Function2<Any?, Any?, Any?> {

    // (changed and 0xb) == 2 means no input changed, so a skipping composer jumps to the group end.
    @OptIn(InternalComposeApi::class)
    fun Content(composer: Composer, changed: Int) {
        // Each kind has one fixed body, and only kinds 1, 2, 5, 8, 9, 10, 11 and 19 reach here, so
        // the else branch serves 19.
        when (kind) {
            1 -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    (captured as (Modifier, Composer, Int) -> Any?)(Modifier, composer, 54)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    // This body never returns normally: it hands captured to checkUnreachable and
                    // then throws.
                    checkUnreachable(captured)
                    throw NullPointerException()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    (captured as AbstractComposeView).Content(composer, 8)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    (captured as MultiplePermissionsState).permissions
                        .map { permissionState -> permissionState.permission }
                        .also { permissions ->
                            RequestPermissions(permissions, PermissionContents.permissionsContent, composer, 56)
                        }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    captured as CheckoutViewModel
                    RequestPermissions(RequiredPermissions.list.value, PermissionContents.checkoutContent, composer, 56)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            10 -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    // The pending message is collected before the image is built, so the image
                    // shows whether or not a message is pending.
                    val messageState = collectState(ReadOnlyFlow(PendingMessage.flow), composer)
                    val modifier = androidx.compose.foundation.layout.c_2.c(Modifier)

                    val imageRequest = ImageRequestBuilder(composer.consume(LocalContext))
                    imageRequest.data = R.drawable.zitxaasacbhcigmzsabnj
                    imageRequest.applyDefaults()
                    LoadImage(imageRequest.build(), "", modifier, Colors.imageScale, composer, 1573304, 952)

                    val message = messageState.value
                    // The dialog exists only while a message is pending, and captured is cast to
                    // the activity only then.
                    if (message != null) {
                        val activity = captured as FontScaleActivity
                        val title = Strings.current().dialogTitle.getText()
                        val confirmLabel = Strings.current().dialogButton.getText()
                        MessageDialog(
                            AlertContent(title, message, false, confirmLabel),
                            { activity.onMessageConfirmed() },
                            { activity.onMessageDismissed() },
                            composer,
                            0,
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            11 -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    Text(
                        captured as String, null, AppColors.caption, 12.sp, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 3456, 0, 131058,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    // captured must be a CoverPickerActivity here, and each callback reads from
                    // that same activity.
                    val activity = captured as CoverPickerActivity
                    val config = activity.selectionConfig
                    CoverPickerContent(
                        activity.covers,
                        config,
                        { activity.onCancel() },
                        { activity.onConfirm() },
                        { activity.onCoverSelected() },
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    /**
     * Kind 7 reads an OptionListAdapter and any other kind reads a FormListAdapter. An
     * out-of-range index, an item that can't be selected or a null label is ignored.
     */
    fun selectItem(index: Int, label: String?) {
        when (kind) {
            7 -> {
                if (index >= 0 && index < (captured as OptionListAdapter).listState.items.size) {
                    val adapter = captured
                    val item = adapter.listState.items[index]
                    if (item is SelectableItem && label != null) {
                        adapter.onItemSelected(ItemSelected(item, label))
                    }
                }
            }
            else -> {
                if (index >= 0 && index < (captured as FormListAdapter).listState.items.size) {
                    val adapter = captured
                    val item = adapter.listState.items[index]
                    if (item is SelectableItem && label != null) {
                        adapter.onItemSelected(ItemSelected(item, label))
                    }
                }
            }
        }
    }

    fun appendHeader(key: String, values: List<String>) {
        when (kind) {
            15 -> {
                // Both names are dropped and the match is case-sensitive, so "content-length"
                // still passes.
                if ("Content-Length" != key && "Content-Type" != key) {
                    if (DateHeaders.names.contains(key)) {
                        // Date headers are sent one value at a time, since their values contain commas.
                        val block = captured as (String, String) -> Any?
                        val iterator = values.iterator()
                        // An empty value list makes no call for a date header.
                        while (iterator.hasNext()) {
                            block(key, iterator.next())
                        }
                    } else {
                        // ["a=1", "b=2"] becomes "a=1; b=2" for Cookie and "a=1,b=2" for any other
                        // name. An empty list still sends "".
                        val separator = if ("Cookie" == key) "; " else ","
                        (captured as (String, String) -> Any?)(key, values.joinToString(separator))
                    }
                }
            }
            // Kind 17 appends to the request's headers, and any other kind appends to captured
            // itself.
            17 -> (captured as HttpRequestBuilder).headers.appendAll(key, values)
            else -> (captured as StringValuesBuilder).appendAll(key, values)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // A zero-size box is aligned inside p1, which gives a point. Center in 100x40 gives
            // (50, 20).
            0 -> (captured as Alignment).align(IntSize.Zero, p1 as IntSize, p2 as LayoutDirection)
            1 -> {
                Content(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            2 -> {
                Content(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            3 -> {
                val applied = p1 as Set<Any?>
                p2 as Snapshot
                val observer = captured as SnapshotStateObserver
                while (true) {
                    val pendingChanges = observer.pendingChanges
                    val old = pendingChanges.get()
                    // The first pending change is stored as a set, a second makes [old, applied],
                    // and later ones go first. null, then A, B and C give [C, A, B].
                    val updated: Collection<Any?> = when (old) {
                        null -> applied
                        is Set<*> -> listOf(old, applied)
                        is List<*> -> listOf(applied) + (old as Collection<Any?>)
                        else -> composeRuntimeError("Unexpected notification")
                    }
                    while (true) {
                        val swapped: Boolean
                        if (pendingChanges.compareAndSet(old, updated)) {
                            swapped = true
                        } else {
                            // Retry a spurious failure; give up only when another writer changed the value.
                            if (pendingChanges.get() === old) continue
                            // Another writer won, so the outer loop rereads the value and rebuilds
                            // the combined change.
                            swapped = false
                        }
                        if (swapped) {
                            // Once the swap succeeds this call returns. Notifications are queued
                            // only when draining reports work.
                            if (observer.drainChanges()) {
                                observer.onChangedExecutor { observer.sendNotifications() }
                            }
                            return Unit
                        }
                        break
                    }
                }
            }
            4 -> {
                val acc = p1 as Modifier
                var element: Modifier = p2 as Modifier.Element
                // Plain elements are chained unchanged. A composed one is replaced by the result
                // of its factory, run with the captured composer.
                if (element is ComposedModifier) {
                    val factory = element.factory as Modifier.(Composer, Int) -> Modifier
                    val composer = captured as Composer
                    element = composer.materialize(factory(Modifier, composer, 0))
                }
                acc.then(element)
            }
            5 -> {
                Content(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            6 -> {
                val factory = p1 as PlatformTextInputPlugin<*>
                val platformTextInput = p2 as PlatformTextInput
                val view = captured as AndroidComposeView
                // The cast fails with ClassCastException for any other plugin type.
                factory as AndroidTextInputServicePlugin
                val platformService = TextInputServiceAndroid(view, platformTextInput)
                AndroidTextInputServicePlugin.Adapter(TextInputService(platformService), platformService)
            }
            7 -> {
                selectItem((p1 as Number).toInt(), p2 as String?)
                Unit
            }
            8 -> {
                Content(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            9 -> {
                Content(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            10 -> {
                Content(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            11 -> {
                Content(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            12 -> {
                val time = (p1 as Number).toLong()
                val screenName = p2 as String
                val activity = captured as NotifyResultActivity
                activity.pendingId = time
                activity.pendingToken = screenName
                Unit
            }
            13 -> {
                selectItem((p1 as Number).toInt(), p2 as String?)
                Unit
            }
            14 -> {
                p1 as String
                val rating = (p2 as Number).toInt()
                val fragment = captured as MainFragment
                // A rating of 4 or 5 opens the store listing, and 3 or lower opens feedback. The
                // dialog is dismissed either way.
                if (rating > 3) {
                    // Prefer the store app; fall back to the web page when nothing handles market links.
                    val intent = try {
                        var storeIntent = Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + fragment.c0().packageName),
                        )
                        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                        storeIntent.addFlags(268435456)
                        // The web fallback is used as is and is not checked for a handler.
                        if (storeIntent.resolveActivity(fragment.b0().packageManager) == null) {
                            storeIntent = Intent(
                                "android.intent.action.VIEW",
                                Uri.parse("https://play.google.com/store/apps/details?id=" + fragment.c0().packageName),
                            )
                            storeIntent.addFlags(268435456)
                        }
                        storeIntent
                    } catch (e: Exception) {
                        null
                    }
                    if (intent != null) {
                        // The navigator tag is recorded on the fragment before the store is
                        // launched.
                        val tag = fragment.navigator().tag
                        fragment.pendingResultTag = tag
                        fragment.storeLauncher.launch(intent)
                    }
                } else {
                    fragment.navigator().navigate(FeedbackDestination)
                }
                fragment.ratingDialog?.dismiss()
                Unit
            }
            15 -> {
                appendHeader(p1 as String, p2 as List<String>)
                Unit
            }
            16 -> {
                val key = p1 as String
                val value = p2 as String
                // The match is case-sensitive. addHeader keeps earlier values under the same name
                // rather than replacing them.
                if (key != "Content-Length") {
                    (captured as Request.Builder).addHeader(key, value)
                }
                Unit
            }
            17 -> {
                appendHeader(p1 as String, p2 as List<String>)
                Unit
            }
            18 -> {
                appendHeader(p1 as String, p2 as List<String>)
                Unit
            }
            19 -> {
                Content(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            else -> {
                // The summary view is enabled only while the remaining count is above zero, so 0
                // or a negative number disables it.
                val remaining = (p1 as Number).toLong()
                p2 as Boolean
                (captured as DetailFragment).getSummaryView().isEnabled = remaining > 0L
                Unit
            }
        }
    }
}
