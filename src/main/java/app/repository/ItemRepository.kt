/*
 * Fetches records from the initializer and returns them as a Result of settings items. A failure
 * outcome becomes a failed Result wrapping a NetworkErrorException with the outcome's message. A
 * success outcome becomes a list of items with formatted dates.
 */
package app.repository

import android.accounts.NetworkErrorException
import app.bootstrap2.AppInitializer
import app.form3.SettingsItem
import app.format.AppServices
import app.outcome.Failure
import app.outcome.Success
import app.time.TimeSync

class ItemRepository(private val sdk: AppInitializer) {

    // Maps the fetched records to items; only the first item is flagged
    suspend fun fetchItems(): Result<List<SettingsItem>> {
        return when (val response = sdk.fetchOutcome()) {

            is Failure ->
                Result.failure(NetworkErrorException(response.message))

            is Success -> {
                // Timestamps are treated as seconds: 86400 becomes 86,400,000 ms before
                // formatting.
                Result.success(
                    response.records.mapIndexed { index, record ->
                        val timeMillis = record.timestamp * 1000L
                        // The sync call runs once for each record while the list is mapped.
                        TimeSync.instance.sync()
                        // Each item takes the title and subtitle, plus the date formatted as
                        // day/month/year.
                        SettingsItem(
                            record.title,
                            record.subtitle,
                            AppServices.formatDate("dd/MM/yyyy", timeMillis),
                            index == 0
                        )
                    }
                )
            }
        }
    }
}
