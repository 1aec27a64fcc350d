package app.forecast

import androidx.activity.result.j_2
import app.api.ApiClient
import app.core.AppComponent
import app.domain.ForecastSource
import app.form3.SettingsState
import app.grouping.GroupedItems
import app.sync6.MetricSnapshot
import app.services.ProductRange
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ForecastRepository : ForecastSource {

    internal val source: ApiClient = AppComponent.instance.apiClient()
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun loadForecast(): Result<SettingsState> =
        withContext(dispatcher) { ParseForecastCoroutine(this@ForecastRepository)(this) }

    /**
     * Groups the products by bucket label.
     *
     * Products whose minimum lies above the snapshot maximum are left out. The labels are the
     * snapshot values or, without them, the range from minimum to maximum in threshold-sized steps.
     */
    internal fun buildBuckets(
        specs: List<ProductRange>,
        snapshot: MetricSnapshot
    ): GroupedItems {
        // A missing threshold, read as NaN, gives an empty grouping.
        val step = (snapshot.threshold.takeIf { !it.isNaN() } ?: return GroupedItems(emptyMap(), emptyList()))
        // A zero step cannot advance the label sequence, so it also gives an empty grouping.
        if (step == 0.0) return GroupedItems(emptyMap(), emptyList())

        val eligible = specs.filterNot { it.min > snapshot.max }
        val longStep = step.toLong()

        // A single value is doubled so that it still spans a range.
        val vs: List<Long> = snapshot.values
            .let { if (it.size == 1) it + it else it }
            .map { it.toLong() }
            .ifEmpty {
                // Without values, min 0, max 10 and step 4 give 0, 4, 8 and then 10.
                computeSequence(startDate = snapshot.min.toLong(), endDate = snapshot.max.toLong(), step = longStep)
            }

        // Repeated labels collapse into one map key, while the returned label list keeps them all.
        val buckets = vs.associateWith { v1 ->
            j_2.a(eligible, v1, longStep)
        }

        return GroupedItems(buckets, vs)
    }

    private fun computeSequence(startDate: Long, endDate: Long, step: Long): List<Long> {
        // Equal ends give two identical labels, like the doubled single value above.
        var result = if (startDate == endDate) {
            listOf(endDate, endDate)
        } else {
            (startDate..endDate step step).toList()
        }
        // The end of the range is always the last label.
        if ((result.lastOrNull() ?: 0L) != endDate) {
            val extended = result.toMutableList()
            if (extended.last() != endDate) extended.add(endDate)
            result = extended.toList()
        }
        return result
    }
}
