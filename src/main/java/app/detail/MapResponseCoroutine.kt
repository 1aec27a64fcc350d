/*
 * Fetches lookup details for str from the loader's api, which must be a RemoteDataSource, and maps
 * the nullable response into a LookupDetails that holds no nulls. Sections and their fields are
 * mapped element by element. A failed Result passes through map unchanged.
 */
package app.detail

import app.lookup.LookupDetails
import app.model13.Section as ModelSection
import app.sync6.RemoteDataSource
import app.settings.model.FieldEntry
import kotlinx.coroutines.CoroutineScope

class MapResponseCoroutine(
    @JvmField val keyedLoader: KeyedLoader,
    @JvmField val str: String,
) {
    suspend fun run(coroutineScope: CoroutineScope): Result<LookupDetails> {
        // The cast throws ClassCastException directly instead of producing a failed Result.
        val remoteDataSource = keyedLoader.api as RemoteDataSource
        // Missing values become "", -1, NaN or an empty list.
        return remoteDataSource.lookup(str).map { response ->
            val s = response.code ?: ""
            val s1 = response.name ?: ""
            val s2 = response.title ?: ""
            val s3 = response.description ?: ""
            val s4 = response.address ?: ""
            val s5 = response.status ?: ""
            // A default of -1 keeps an absent count distinct from a real count of 0.
            val number = response.count ?: -1
            val list = response.sections
            val sections: List<ModelSection> = if (list != null) {
                list.map { element ->
                    val s6 = element.name ?: ""
                    // A missing score becomes NaN, so test it with isNaN, because NaN never equals
                    // itself.
                    val number1 = element.score ?: Double.NaN
                    // A null field list and an empty one both yield an empty list.
                    val fields: List<FieldEntry> = element.fields?.map { field ->
                        FieldEntry(
                            field.key ?: "",
                            field.label ?: "",
                            field.value ?: "",
                            field.type ?: ""
                        )
                    } ?: emptyList()
                    ModelSection(s6, number1, fields)
                }
            } else {
                emptyList()
            }
            // Arguments follow LookupDetails' constructor order: code, name, title, description,
            // address, status, count, sections.
            LookupDetails(s, s1, s2, s3, s4, s5, number, sections)
        }
    }
}
