/*
 * Turns the remote form description into KycSettings. It drops fields that lack a key or title,
 * parses each field's type, options and validators, and fills empty values from strings cached on
 * the device. The cache is read before the network call, and the remote call runs on the IO
 * dispatcher. Parse errors and an empty field list come back as a failed Result, not as a thrown
 * exception.
 */
package app.shell

import app.sync6.RemoteDataSource
import app.bitmap.AuthCache
import app.cache.CacheService
import app.config4.ConfigException
import app.detail.HintGarmeVik
import app.di.AppComponent
import app.field.FieldType
import app.form.field.FormField
import app.payment.KycSettings
import messages.ErrorMessage
import app.ui.option.ValueLabelPair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoteRepository : CacheService {
    private val apiClient = AppComponent.instance.apiClient()
    private val dispatcher = Dispatchers.IO
    private val resultStore = AuthCache()

    // Loads the form fields; a field without a value takes the one stored under its key.
    suspend fun fetchItems(): Result<KycSettings> {
        // The whole cache group is read once, before the context switch, and every field is then
        // looked up by key in this map.
        val allStrings = AuthCache.getAllStrings("WgoabtrdjmArhazxocDuutowgHclafuulQlkgcivmwcw")
        return withContext(dispatcher) {
            (apiClient as RemoteDataSource).fetchUser().mapCatching { data ->
                val heading = data.title ?: ""
                // A field with no key or no title is skipped, and a response with no field list at
                // all counts as an empty list.
                val items = data.fields?.mapNotNull { dto ->
                    val fieldKey = dto.key ?: return@mapNotNull null
                    val fieldLabel = dto.title ?: return@mapNotNull null
                    val fieldType = FieldType.fromValue(dto.type)
                    val fieldOptions = dto.options?.map { opt ->
                        ValueLabelPair(value = opt.value ?: "", label = opt.label ?: "")
                    } ?: emptyList()
                    // A validator is kept only when both its hint and its pattern are present. If
                    // either is missing, that validator is dropped.
                    val fieldValidators = dto.validators?.mapNotNull { v ->
                        val p = v.hint
                        val q = v.pattern
                        if (p != null && q != null) HintGarmeVik(hint = p, regex = q) else null
                    } ?: emptyList()

                    val rawValue = dto.value ?: ""
                    // A SELECT field shows the label of the option whose value matches the cached
                    // string. For example, cached "US" with option ("US", "United States") gives
                    // "United States", and a cached string with no matching option gives "".
                    val resolvedValue = rawValue.ifEmpty {
                        if (fieldType == FieldType.SELECT) {
                            fieldOptions.firstOrNull { it.value == allStrings[fieldKey] }?.label ?: ""
                        } else {
                            allStrings[fieldKey] ?: ""
                        }
                    }

                    FormField(
                        code = fieldKey,
                        title = fieldLabel,
                        format = fieldType,
                        hint = dto.placeholder ?: "",
                        defaultValue = resolvedValue,
                        required = dto.isRequired,
                        hidden = dto.isReadOnly,
                        options = fieldOptions,
                        validators = fieldValidators
                    )
                } ?: emptyList()
                // Because this runs inside mapCatching, the exception becomes Result.failure, so
                // callers see no fields as an error.
                if (items.isEmpty()) {
                    throw ConfigException(ErrorMessage.EMPTY_FIELDS.text())
                }
                KycSettings(
                    kycProvider = heading,
                    items = items
                )
            }
        }
    }
}
