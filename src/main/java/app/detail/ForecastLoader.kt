/*
 * Fetches the next remote response on the IO dispatcher and turns it into a SettingsSnapshot.
 * Progress becomes a metric snapshot, valid product limits become ranges, and settings entries
 * become both a per-category map and a flat list. The products are then bucketed into a series.
 * Failures inside mapCatching, including the ForecastResponse cast and the StatusException for
 * missing progress, come back as a failed Result. buildSeries needs the products and metrics built
 * before it, so it runs last.
 */
package app.detail

import api.ApiClient
import app.config13.SettingsSnapshot
import app.core.EntryCategory
import app.geometry2.Point3D
import app.grouping.GroupedItems
import app.http.StatusException
import app.services.ProductRange
import app.cache.CacheService
import forecast.ForecastResponse
import app.di.AppComponent
import messages.ErrorMessage
import model.score.ScoredEntry
import app.sync6.MetricSnapshot
import app.sync6.RemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ForecastLoader : CacheService {
    /**
     * The client is taken from the shared AppComponent instance when the loader is constructed, so
     * that component must be set up before this class is created.
     */
    private val api: ApiClient = AppComponent.instance.apiClient()
    private val context: CoroutineDispatcher = Dispatchers.IO

    suspend fun load(): Result<SettingsSnapshot> {
        return withContext(context) {
            (api as RemoteDataSource).fetchNext().mapCatching {
                val response = it as ForecastResponse
                // A missing progress block aborts the whole mapping, and the -1 code and message
                // end up in the failed Result.
                val progress = response.progress ?: throw StatusException(
                    -1,
                    ErrorMessage.UzilfwrclepAomzzmeqdDtwoefdqdBnvclckiIqurjwpgflwv.text()
                )
                val steps = progress.steps
                val quantity = progress.quantity
                // Without steps, max, min and current come straight from the progress fields. With
                // steps, the first and third fields both take the largest step, the second takes
                // the smallest, and the distinct sorted steps become the value list; for example,
                // steps [5, 1, 5, 3] give 5, 1, 5 and values [1, 3, 5].
                val metrics = if (steps == null || steps.isEmpty()) {
                    MetricSnapshot(progress.max ?: Double.NaN, progress.min ?: Double.NaN, progress.current ?: Double.NaN, quantity ?: Double.NaN, emptyList())
                } else {
                    val sorted = steps.distinct().sorted()
                    MetricSnapshot(
                        steps.maxOrNull() ?: Double.NaN,
                        steps.minOrNull() ?: Double.NaN,
                        steps.maxOrNull() ?: Double.NaN,
                        quantity ?: Double.NaN,
                        sorted
                    )
                }

                val rawRanges = response.productLimits
                val products: List<ProductRange> = if (rawRanges == null) {
                    emptyList()
                } else {
                    val out = ArrayList<ProductRange>()
                    for (pl in rawRanges) {
                        // A limit is kept only when min is present and positive, max is present
                        // and not below min, and productId is present; for example, min 0, or min
                        // 10 with max 5, is dropped. Note that max is passed to ProductRange
                        // before min.
                        val item: ProductRange? = run {
                            val min = pl.min ?: return@run null
                            if (min <= 0.0) return@run null
                            val max = pl.max ?: return@run null
                            if (max < min) return@run null
                            pl.productId?.let {
                                ProductRange(
                                    it,
                                    pl.name ?: "",
                                    pl.category ?: "",
                                    max,
                                    min,
                                    pl.average ?: Double.NaN,
                                    pl.peak ?: Double.NaN,
                                    pl.floor ?: Double.NaN
                                )
                            }
                        }
                        if (item != null) out.add(item)
                    }
                    out
                }

                val currencies = response.settings
                val currenciesMap: Map<EntryCategory, List<ScoredEntry>> = if (currencies != null) {
                    // The LinkedHashMap keeps categories in first-seen order, and entries sharing
                    // a category collect in one list in input order. Missing fields are filled
                    // with NaN or empty strings here.
                    val m = LinkedHashMap<EntryCategory, ArrayList<ScoredEntry>>()
                    for (c in currencies) {
                        val key = EntryCategory.findEnumByKey(c.extra)
                        val list = m.getOrPut(key) { ArrayList() }
                        list.add(ScoredEntry(c.score ?: Double.NaN, c.title ?: "", c.key ?: ""))
                    }
                    m
                } else {
                    emptyMap()
                }

                // Unlike the grouped map, this flat list drops entries whose title or key is null,
                // so the two can differ in size.
                val allCurrencies: List<ScoredEntry> = if (currencies != null) {
                    currencies.mapNotNull {
                        val score = it.score ?: Double.NaN
                        val title = it.title
                        val key = it.key
                        if (title != null && key != null) ScoredEntry(score, title, key) else null
                    }
                } else {
                    emptyList()
                }

                // A category that is absent from the map falls back to an empty list.
                val gold = currenciesMap[EntryCategory.KmfexlvuzGuzokazlldlssXlfdchgrhhcylNkifbdgmZiggjg] ?: emptyList()
                val silver = currenciesMap[EntryCategory.RrphjecfdaxLryoxnoechwJlcysqhbdaWrjrvtojkSubmqaklyhlmt] ?: emptyList()

                // Readings go into the Point3D as minimum, maximum, average, each NaN when
                // readings is absent.
                SettingsSnapshot(
                    currencies = allCurrencies,
                    gold = gold,
                    silver = silver,
                    range = Point3D(
                        response.readings?.minimum ?: Double.NaN,
                        response.readings?.maximum ?: Double.NaN,
                        response.readings?.average ?: Double.NaN
                    ),
                    products = products,
                    metrics = metrics,
                    enabled = response.enabled,
                    tags = response.tags ?: emptyList(),
                    series = buildSeries(products, metrics)
                )
            }
        }
    }

    // Groups the products into buckets of the metric's step size, keyed by bucket value.
    private fun buildSeries(list: List<ProductRange>, d_: MetricSnapshot): GroupedItems {
        // A zero threshold could not be used as the range step below.
        val d = d_.threshold
        if (d.isNaN() || d == 0.0) {
            return GroupedItems(emptyMap(), emptyList())
        }

        val visible = ArrayList<ProductRange>()
        // Products whose minimum exceeds the snapshot's max are left out of every bucket.
        val a1 = d_.max
        for (item in list) {
            if (item.min > a1) continue
            visible.add(item)
        }

        // The threshold is truncated to a whole step, so 2.7 steps by 2.
        val l = d.toLong()
        var e = d_.values
        var bucketItems: List<Long>
        // With no explicit values, keys run from min to max by the step; for example, min 0, max
        // 10 and step 4 give 0, 4, 8, and then 10 is appended. Equal bounds give the same key
        // twice.
        if (e.isEmpty()) {
            val l1 = a1.toLong()
            val l2 = d_.min.toLong()
            bucketItems = if (l1 == l2) {
                listOf(l1, l1)
            } else {
                (l2..l1 step l).toList()
            }

            // Make sure the upper bound is always the last bucket.
            val l3 = bucketItems.lastOrNull()
            if ((l3 ?: 0L) != l1) {
                val list = bucketItems.toMutableList()
                if (list.last() != l1) {
                    list.add(l1)
                }
                bucketItems = list.toList()
            }
        } else {
            // A single value is doubled, matching the equal-bounds case, so this branch yields at
            // least two keys.
            if (e.size == 1) {
                e = e + e
            }
            val _list = e
            val n = _list.size
            val list = ArrayList<Long>(n)
            bucketItems = list
            // Values are truncated to Long, so 2.9 and 2.1 both become key 2 and share one map
            // entry.
            for (value in _list) {
                list.add(value.toLong())
            }
        }

        val a2 = bucketItems.size
        val i = if (a2 < 16) 16 else a2
        val destination = LinkedHashMap<Long, List<ProductRange>>(i)
        for (number in bucketItems) {
            // A bucket holds the products whose amount range contains its key.
            destination[number] = visible.filter { it.min <= number && number <= it.max }
        }
        // The returned key list keeps duplicates that the map collapses into one entry.
        return GroupedItems(destination, bucketItems)
    }
}
