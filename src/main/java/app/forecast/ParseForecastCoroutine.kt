/*
 * Turns the result of the remote data source's reset into a SettingsState. Once reset succeeds,
 * mapCatching maps the raw fields to domain values, filling missing ones with NaN, empty strings,
 * empty lists or -1. It then passes the filtered products and the metric snapshot to the
 * repository's buildBuckets for the initial grouping. Any exception thrown inside the mapping,
 * such as the StatusException for absent metrics, becomes a failed Result instead of propagating.
 */
package app.forecast

import app.auth.screen.ListItem
import app.core3.GroupKey
import app.http.StatusException
import app.feed.FeedType
import app.form3.SettingsState
import app.messages.ErrorMessage
import model.score.ScoredEntry
import app.sync6.MetricSnapshot
import app.services.ProductRange
import app.sync6.RemoteDataSource
import app.text.TextCodec
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

internal class ParseForecastCoroutine(val repository: ForecastRepository) {
    suspend operator fun invoke(scope: CoroutineScope): Result<SettingsState> =
        (repository.source as RemoteDataSource).reset().mapCatching { remote ->
            val metrics = remote.metrics
                ?: throw StatusException(-1, ErrorMessage.MISSING_METRICS.text())
            val light = metrics.measurements
            // Without measurements, the empty value list makes buildBuckets label the min-to-max
            // range in threshold steps. With measurements [3.0, 1.0, 3.0], the snapshot gets 3.0
            // as both maximum and peak, 1.0 as minimum and [1.0, 3.0] as its values.
            val target = if (light.isNullOrEmpty()) {
                // Without measurements, the aggregate values are used
                MetricSnapshot(
                    metrics.max ?: Double.NaN,
                    metrics.min ?: Double.NaN,
                    metrics.peak ?: Double.NaN,
                    metrics.threshold ?: Double.NaN,
                    emptyList()
                )
            } else {
                MetricSnapshot(
                    light.maxOrNull() ?: Double.NaN,
                    light.minOrNull() ?: Double.NaN,
                    light.maxOrNull() ?: Double.NaN,
                    metrics.threshold ?: Double.NaN,
                    light.distinct().sorted()
                )
            }
            // A product is kept only if its min is present and positive, its max is present and
            // not below min, and its code is present. For example, min 0.0 or min 2 with max 1
            // drops it. Missing nutrition values become NaN.
            val specs = (remote.products?.mapNotNull { sp ->
                val min = sp.min
                if (min == null || min <= 0.0) return@mapNotNull null
                val max = sp.max
                if (max == null || max < min) return@mapNotNull null
                ProductRange(
                    code = sp.code ?: return@mapNotNull null,
                    name = sp.name.orEmpty(),
                    category = sp.category.orEmpty(),
                    max = max,
                    min = min,
                    nutritionH = sp.nutritionH ?: Double.NaN,
                    nutritionV = sp.nutritionV ?: Double.NaN,
                    nutritionD = sp.nutritionD ?: Double.NaN
                )
            }) ?: emptyList()
            // Only entries with both label and name become recipes; a missing rating becomes NaN.
            val recipes = remote.entries?.mapNotNull { rec ->
                val rating = rec.rating ?: Double.NaN
                val label = rec.label
                val name = rec.name
                if (label != null && name != null) ScoredEntry(rating, label, name) else null
            } ?: emptyList()
            val recipeGroups = mutableMapOf<GroupKey, MutableList<ScoredEntry>>()
            // Unlike the recipe list, every entry is grouped here, and a missing label or name
            // becomes an empty string. An entry can therefore appear both in recipes and in a
            // group.
            remote.entries?.forEach { de ->
                GroupKey.from(de.group).let { key ->
                    recipeGroups.getOrPut(key) { mutableListOf() }.add(
                        ScoredEntry(
                            de.rating ?: Double.NaN,
                            de.label.orEmpty(),
                            de.name.orEmpty()
                        )
                    )
                }
            }
            val score = remote.score ?: Double.NaN
            val recipesWithStars = recipes
            // A group key with no entries yields an empty list.
            val diaryStarred = recipeGroups[GroupKey.STARRED] ?: emptyList()
            val diaryUsage = recipeGroups[GroupKey.USAGE] ?: emptyList()
            // Names are uppercased with Locale.US so that locale-specific casing cannot change the
            // match against the decoded type codes. Names that match no FeedType are dropped.
            val categories = remote.categories?.mapNotNull { catName ->
                FeedType.values().find { TextCodec.instance().decode(it.typeCode) == catName.uppercase(Locale.US) }
            } ?: emptyList()
            val active = remote.active
            val coverUrl = remote.coverUrl.orEmpty()
            val immune = remote.immune
            val limitUnits = remote.limitUnits.orEmpty()
            val limitMin = remote.limitMin ?: Double.NaN
            val limitMax = remote.limitMax ?: Double.NaN
            val coolingInfo = remote.coolingInfo.orEmpty()
            val items2Days = remote.items?.map { rem ->
                ListItem(
                    rem.amount ?: Double.NaN,
                    rem.title.orEmpty(),
                    rem.subtitle.orEmpty(),
                    rem.unit.orEmpty(),
                    rem.note.orEmpty(),
                    rem.checked
                )
            } ?: emptyList()
            val recipeName = remote.title.orEmpty()
            val recipesActive = remote.enabled
            val recipesImmune = remote.locked
            val recipesCompleted = remote.completed
            val recipesImmuneToChanges = remote.immuneToChanges
            val recipesDeleted = remote.deleted
            val recipesPublished = remote.published.orEmpty()
            val recipesDescription = remote.description.orEmpty()
            val recipesChanged = remote.changed
            val recipesPublic = remote.shared
            val recipesTrendStatus = remote.trendStatus.orEmpty()
            // buildBuckets returns an empty grouping when the threshold is NaN or zero.
            val initBuckets = repository.buildBuckets(specs, target)
            val timerRunId = remote.timerRunId ?: -1L
            // The arguments are positional, so their order must match the SettingsState
            // constructor.
            SettingsState(
                score, recipesWithStars, diaryStarred, diaryUsage, categories, active, coverUrl, specs,
                target, immune, limitUnits, limitMin, limitMax, coolingInfo, items2Days, recipeName,
                recipesActive, recipesImmune, recipesCompleted, recipesImmuneToChanges, recipesDeleted,
                recipesPublished, recipesDescription, recipesChanged, recipesPublic, recipesTrendStatus,
                initBuckets, timerRunId
            )
        }
}
