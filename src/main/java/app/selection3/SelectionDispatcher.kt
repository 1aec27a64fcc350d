/*
 * Decides on each call what a selection action does next, from permission, form fields, logos and
 * category data. It returns early when blocked, then splits on permission: when granted it either
 * uploads or refreshes fields. Otherwise it tries, in order, picking a logo lacking an image, a
 * category task, form validation and saving, then uploading the first two logos. Each branch
 * returns, so one action runs per call.
 */
package app.selection3

import android.net.Uri
import androidx.compose.runtime.MutableState
import app.config5.CoroutineScopeHolder
import app.config5.LogoState
import app.flow7.FilterMapTask
import app.flow7.SelectionSaver
import app.form.FormFieldState
import app.media.PermissionChecker
import app.ui2.Uploader
import app.ui3.UploadHandler
import app.upload.launch
import ez.e_2
import io.ktor.utils.io.o_2

class SelectionDispatcher(
    private val imageUploadInProgress: Boolean,
    private val permissionChecker: PermissionChecker,
    private val formFields: List<FormFieldState>,
    private val logos: List<LogoState>,
    private val uploadHandler: UploadHandler?,
    private val uploader: Uploader,
    private val categoryCheck: Boolean,
    private val auth: Map<String, @JvmSuppressWildcards Collection<*>>,
    private val getVersion: MutableState<Boolean>,
    private val getMessage: MutableState<Boolean>,
    private val getImageUri: MutableState<CoroutineScopeHolder>,
    private val getData: MutableState<LogoState?>
) : Function0<Unit> {
    override fun invoke() {
        // Any single condition blocks: for example, getMessage true with everything else clear
        // still returns before permission is checked.
        val blocked: Boolean = getVersion.value || getMessage.value || imageUploadInProgress || !getImageUri.value.isActive()
        val shouldSkip = blocked
        if (shouldSkip) {
            return
        }
        val handler: UploadHandler? = uploadHandler
        if (permissionChecker.isGranted()) {
            // An empty logos list passes all(), so with no form fields the upload also runs when
            // there are no logos.
            if (formFields.isEmpty() && logos.all { it.resolveImageUri() != null }) {
                if (handler != null) {
                    handler.upload(Uri.parse(""), Uri.parse(""))
                }
                return
            }
            if (handler != null) {
                handler.viewModel.onFieldUpdate()
            }
        } else {
            // A logo without an image is picked first.
            if (logos.any { it.resolveImageUri() == null }) {
                // first() cannot throw here because any() just found a match.
                val pendingLogo = logos.first { it.resolveImageUri() == null }
                getData.value = pendingLogo
                uploader.launch(pendingLogo, handler)
                return
            }
            if (categoryCheck) {
                val selectable: List<LogoState> = logos.filter { !it.useDefaultImage }
                // A logo counts only when auth maps its category to a non-empty collection; a
                // missing key yields null and fails the check.
                val allCategoriesPresent: Boolean = selectable.isEmpty() || selectable.all { logoState ->
                        auth[logoState.getCategory()]?.isNotEmpty() == true
                }
                if (allCategoriesPresent && handler != null) {
                    val viewModel = handler.viewModel
                    e_2.X0(o_2.B1(viewModel), null, 0, FilterMapTask(viewModel, auth, null), 3)
                }
                return
            }
            if (formFields.isNotEmpty() && !categoryCheck) {
                if (formFields.none { it.config.required && !it.valueState.value.isValid() }) {
                    val currentHandler = uploadHandler
                    if (currentHandler != null && currentHandler.client.isReady()) {
                        // Required fields are valid at this point, so an invalid optional field
                        // leads to marking every field valid instead of saving; saving waits until
                        // all fields are valid and the view model is not loading.
                        if (!formFields.all { it.valueState.value.isValid() }) {
                            formFields.forEach { fieldState ->
                                fieldState.valueState.value.setValid(true)
                            }
                        } else if (!currentHandler.viewModel.isLoading()) {
                            val viewModel = currentHandler.viewModel
                            e_2.X0(o_2.B1(viewModel), null, 0, SelectionSaver(viewModel, formFields, null), 3)
                        }
                    }
                } else {
                    formFields.forEach { fieldState ->
                        if (fieldState.config.required) {
                            fieldState.valueState.value.setValid(true)
                        }
                    }
                }
                return
            }
            if (handler != null) {
                // Expects at least two logos; both URIs are non-null because the earlier any()
                // branch returns whenever a logo lacks an image.
                val firstUri = logos[0].resolveImageUri()!!
                val secondUri = logos[1].resolveImageUri()!!
                handler.upload(firstUri, secondUri)
            }
        }
    }
}
