/*
 * Carries out callbacks for many screens and services through one class, where the constructor's
 * kind number picks the behaviour and target is cast to the object that behaviour needs. The kind
 * and target must be paired correctly when the object is built, because every branch casts target
 * without checking and throws ClassCastException on a mismatch. Some methods branch on kind and
 * others ignore it. Activity results cover a permission request, two file choosers and a picked
 * contact. Other methods group cursor rows, end a refresh, adjust search padding and read a
 * messaging registration bundle.
 */
package app.dispatch3

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.x0_2
import app.ui7.BrowseFragment
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.search.SearchView
import com.google.firebase.messaging.i0_2
import com.dorsanix.app.presentation.screens.web.common.base.fragment.BaseWebFragment
import app.contacts.ContactsFragment
import j4.l2_2
import java.io.IOException
import java.util.HashSet
import java.util.concurrent.ScheduledFuture
import kotlinx.coroutines.launch
import portal.client.feature.ui.forms.list.screen.view.FormsScreen
import portal.client.feature.ui.permission.request.flow.screen.host.PermissionActivity
import app.util4.i_2
import viewer.web.chooser.screen.WebPageScreen

/**
 * Callback shared by several screens and services; [kind] selects the behaviour
 * and [target] is the object it acts on.
 */
@Suppress("UNCHECKED_CAST")
class TaskDispatcher(
    private val kind: Int,
    private val target: Any
) : CursorConsumer, k4.a0_2, k4.d_2, oc.g0_2, ub.a_2, ub.d_2, com.google.android.material.slider.g_2,
    ActivityResultCallback<Any?>, t5.j_2 {

    /**
     * Reads the cursor from its current position to the end and groups the rows by the long in
     * column 0. Columns 1 and 2 build one SessionStore per row. For example, rows (5,a,b), (5,c,d)
     * and (7,e,f) give id 5 two entries and id 7 one entry.
     */
    override fun collectRows(row: Any): Any? {
        row as Cursor
        // The map is changed in place, so the caller sees the result through target and not
        // through the return value.
        val map = target as MutableMap<Long, MutableSet<SessionStore>>

        while (row.moveToNext()) {
            val id = row.getLong(0)
            // The first row for an id creates an empty HashSet, and later rows with the same id
            // add to that set.
            val feeds = map.getOrPut(id, ::HashSet)
            feeds.add(SessionStore(row.getString(1), row.getString(2)))
        }
        // Always returns null; the grouped data is only in the map.
        return null
    }

    override fun d(task: i_2) {
        // Kinds 8 and 9 forward to their targets. Any other kind treats target as a
        // ScheduledFuture and cancels it with false, so a task that is already running is not
        // interrupted.
        when (kind) {
            8 -> com.google.firebase.messaging.g0_2.b(target as Intent)
            9 -> (target as i0_2).b.d(null)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    override fun onActivityResult(what: Any?) {
        when (kind) {
            // Permission request result
            16 -> {
                // Kind 16: `what` is the Boolean result of the permission request.
                val context = target as PermissionActivity
                val activityResult = what as Boolean

                if (activityResult) {
                    context.setContent {
                        context.MainContent()
                    }
                } else {
                    // skipResult suppresses one denial. The flag is cleared here, so the next
                    // denial finishes the activity.
                    if (context.skipResult) {
                        context.skipResult = false
                    } else {
                        Intent().also {
                            it.putExtra("ERROR", "PERMISSION DENIED")
                            // A denial ends the activity with result code 2 and an ERROR extra.
                            context.setResult(2, it)
                            context.finish()
                        }
                    }
                }
            }

            // File chooser results
            12 -> {
                val context = target as BaseWebFragment
                val activityResult = what as ActivityResult

                // Only RESULT_OK passes the parsed URIs to the page. Any other result code sends
                // null, so the waiting chooser still gets an answer.
                when (activityResult.resultCode) {
                    Activity.RESULT_OK -> {
                        context.filePathCallback?.let {
                            it.onReceiveValue(
                                WebChromeClient.FileChooserParams.parseResult(
                                    activityResult.resultCode, activityResult.data
                                )
                            )
                        }
                    }

                    else -> context.filePathCallback?.onReceiveValue(null)
                }
                // Clearing the callback after it is used stops the same callback from being called
                // again and leaves room for the next chooser request.
                context.filePathCallback = null
            }

            // Kind 17 works like kind 12, but its target is a WebPageScreen.
            17 -> {
                val context = target as WebPageScreen
                val activityResult = what as ActivityResult

                when (activityResult.resultCode) {
                    Activity.RESULT_OK -> {
                        context.filePathCallback?.let {
                            it.onReceiveValue(
                                WebChromeClient.FileChooserParams.parseResult(
                                    activityResult.resultCode, activityResult.data
                                )
                            )
                        }
                    }

                    else -> context.filePathCallback?.onReceiveValue(null)
                }
                context.filePathCallback = null
            }

            // Picked contact
            else -> {
                // Every kind that is not 16, 12 or 17 handles a picked contact for a
                // ContactsFragment.
                val context = target as ContactsFragment
                val activityResult = what as ActivityResult
                val phoneNoRegex = ContactsFragment.phoneNoRegex


                try {
                    if (activityResult.resultCode == Activity.RESULT_OK) {
                        // If the result has no intent, no URI, or the query returns no cursor, the
                        // method returns quietly without changing anything.
                        val resultIntent: Intent = activityResult.data ?: return@onActivityResult
                        val contactUri = resultIntent.data ?: return@onActivityResult
                        val cursor = context.requireActivity().contentResolver.query(
                            contactUri,
                            null,
                            null,
                            null,
                            null
                        ) ?: return@onActivityResult
                        cursor.use {
                            // With an empty cursor there is no moveToFirst, and the column reads
                            // below throw. The catch block at the end of the method absorbs that
                            // exception.
                            if (it.count > 0) {
                                it.moveToFirst()
                            }
                            // The column names come from cipher.decrypt at run time. A column that
                            // is missing or holds null gives a null value instead of a read.
                            val contactName = it.getColumnIndex(
                                context.cipher.decrypt("Jc3uz5qdfIwY49vaKc80pg==")
                            ).takeIf { name -> !it.isNull(name) }
                                ?.let { name -> it.getString(name) }
                            val phoneRaw = it.getColumnIndex(
                                context.cipher.decrypt("nnI/KrTSTz7ZZeQntqmnww==")
                            ).takeIf { phone -> !it.isNull(phone) }
                                ?.let { phone -> it.getString(phone) }

                            // A pendingPhoneId of -1 means no field is waiting for a contact.
                            // Blank names or numbers are also dropped.
                            if (
                                context.pendingPhoneId != -1 &&
                                !contactName.isNullOrBlank() &&
                                !phoneRaw.isNullOrBlank()
                            ) {
                                // Each character is tested against phoneNoRegex on its own, so the
                                // regex must match one character. Any character it rejects is
                                // removed from the number.
                                val mobile =
                                    phoneRaw.filter { char -> char.toString() matches phoneNoRegex }
                                context.viewModel.setContact(context.pendingPhoneId, contactName, mobile)
                            }
                        }
                    }
                } catch (error: Exception) {
                    // Any failure while querying or reading the contact is only printed, so a
                    // failed pick leaves the view model unchanged.
                    error.printStackTrace()
                }
            }
        }
    }

    /**
     * Kind 13 ends a BrowseFragment refresh, and any other kind makes a FormsScreen send its
     * pending forms.
     */
    override fun e() {
        when (kind) {
            13 -> {
                val context = target as BrowseFragment
                // binding!! throws if the fragment's binding is null.
                context.binding!!.swipeRefreshLayout.isRefreshing = false

                val viewModel = context.getMainViewModel()
                // Each call emits the current value plus one, so the emitted value always differs
                // from the one before it.
                viewModel.viewModelScope.launch {
                    viewModel.shareTrigger.emit(viewModel.shareTrigger.value + 1)
                }
            }

            else -> {
                val context = target as FormsScreen
                val viewModel = context.getFormViewModel()
                viewModel.viewModelScope.launch {
                    viewModel.sendPendingForms()
                }
            }
        }
    }

    /**
     * Adds the incoming insets to the starting padding of the SearchView's U view and returns the
     * insets unchanged.
     */
    override fun f(
        view: View?, insets: l2_2, initialPadding: x0_2
    ): l2_2 {
        val recyclerView = (target as SearchView).U
        val isRtl = hd.b_2.M0(recyclerView)
        // When isRtl is true, the a and c padding slots swap. The insets' d value is always added
        // to the left padding and the e value to the right padding.
        val start = if (isRtl) initialPadding.c else initialPadding.a
        val end = if (isRtl) initialPadding.a else initialPadding.c
        recyclerView.setPadding(
            start + insets.d(),
            initialPadding.b,
            end + insets.e(),
            initialPadding.d
        )
        return insets
    }

    /**
     * Returns whatever c() on the drag handle returns.
     */
    override fun g(view: View?): Boolean = (target as BottomSheetDragHandleView).c()

    /**
     * Turns a registration response bundle into a string result or an IOException. The checks run
     * in a fixed order: a null bundle first, then registration_id, then unregistered, then error.
     */
    override fun j(task: i_2): Any {
        val bundle = task.i() as Bundle?
        if (bundle == null) {
            throw IOException("SERVICE_NOT_AVAILABLE")
        }
        val token = bundle.getString("registration_id")
        if (token != null) {
            return token
        }
        // If the bundle has no registration_id, an unregistered value is returned as the result
        // instead.
        val unregisteredAt = bundle.getString("unregistered")
        if (unregisteredAt == null) {
            val error = bundle.getString("error")
            // If neither key is present, an error of "RST" becomes INSTANCE_ID_RESET and any other
            // error text is used as the exception message.
            when {
                "RST" == error -> throw IOException("INSTANCE_ID_RESET")
                error != null -> throw IOException(error)
                else -> {
                    // With no recognised key, the whole bundle is logged along with a stack trace
                    // before the method throws SERVICE_NOT_AVAILABLE.
                    Log.w(
                        "FirebaseMessaging",
                        "Unexpected response: $bundle",
                        Throwable()
                    )
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
            }
        }
        return unregisteredAt
    }
}
