/*
 * Fetches one record by file name through the repository's api and maps it into a Profile,
 * replacing each missing field with a default. When mapping succeeds, it serializes the Profile to
 * JSON, writes that to the cache and then calls ensureDefaults.
 */
package app.services

import core.AppServices
import app.cache.ui.TextPair
import app.data.serial.Metrics
import app.model11.Profile
import app.sync6.RemoteDataSource
import app.startup4.LaunchInitializer
import storage.CacheWriter

class LoadAndStoreCoroutine(
    private val repository: KeyValueFetcher,
    private val fileName: String
)
{

    /**
     * Declared as an operator, so an instance is called like a function and returns the Result,
     * not a thrown error.
     */
    suspend operator fun invoke(): Result<Profile>
    {
        // If api is not a RemoteDataSource, this cast throws outside any Result and escapes
        // invoke.
        val result = (repository.api as RemoteDataSource).fetchOne(fileName)

        // mapCatching turns an exception thrown while building the Profile into a failed Result. A
        // failure from fetchOne passes through without being mapped.
        return result.mapCatching { info ->
            info.run {
                // Null text becomes "", null numbers become 0.0 and null cores become an empty
                // list. A core with a null label becomes TextPair("", value). A null filterParams
                // gives a Metrics whose fields all hold defaults.
                Profile(
                    cores = cores?.map { coreData ->
                        TextPair(
                            label = coreData.label ?: "",
                            value = coreData.value ?: "",
                        )
                    } ?: emptyList(),
                    hardware = hardware ?: "",
                    primaryAbi = primaryAbi ?: "",
                    cpuModel = cpuModel ?: "",
                    socModel = socModel ?: "",
                    governor = governor ?: "",
                    rooted = rooted,
                    features = features ?: "",
                    metrics = Metrics(
                        minPrice = filterParams?.minPriceStr ?: 0.0,
                        maxPrice = filterParams?.maxPriceStr ?: 0.0,
                        minArea = filterParams?.minAreaSqM ?: 0.0,
                        maxArea = filterParams?.maxAreaSqM ?: 0.0,
                        query = filterParams?.query ?: "",
                        category = filterParams?.category ?: "",
                    ),
                )
            }
        }.onSuccess { profile ->
            val stringData = AppServices.IO().json().encodeToString(
                Profile.serializer(), profile,
            )
            // Runs only on success, so a failed fetch writes nothing. An exception from encoding
            // or writing is not caught here.
            CacheWriter.write(repository.environment, stringData)

            // Called only after the cache write has returned.
            LaunchInitializer.get().ensureDefaults()
        }
    }
}
