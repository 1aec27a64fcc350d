/*
 * Builds summary data from string resources, SDK values and the first cached settings record. The
 * constructor checks the SDK, then captures three label/value targets. summaryState emits these
 * targets on the IO dispatcher and drops the extra entry unless sharing is allowed.
 * intervalSeconds reads the expiry time with a 60-second floor, and buildSummary splices an
 * underlined option list into a template split on "%s". Each suspend member reads the settings
 * again.
 */
package app.summary

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import app.feed.AnimationTarget
import app.storage2.LanguagePrefs
import app.config5.StyledText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import services.AppServices
import app.bootstrap2.SdkFacade
import app.bootstrap2.AppInitializer
import app.db2.CacheDao
import app.settings8.AppSettings
import app.booking.AppColors

public class SummaryBuilder(
    public val sdk: AppInitializer,
    public val settings: CacheDao
) {
    init {
        SdkFacade.requireSdk()
    }

    /**
     * Evaluated once at construction, so the SDK values are fixed for the life of this builder.
     */
    public val labelValues: List<AnimationTarget> = listOf(
        AnimationTarget(AppServices.strings().primaryLabel.text, sdk.primaryValue()),
        AnimationTarget(AppServices.strings().secondaryLabel.text, sdk.secondaryValue()),
        AnimationTarget(AppServices.strings().extraLabel.text, sdk.extraValue())
    )

    public val summaryState: Flow<List<AnimationTarget>> = flow {
        val configuration = settings.findFirst() as AppSettings?
        // The extra entry is only listed when the extra option is enabled
        val filteredValues = labelValues.filter { label ->
            !((label.title == AppServices.strings().extraLabel.text) && !(configuration != null && configuration.allowShare))
        }
        emit(filteredValues)
    }.flowOn(Dispatchers.IO)


    public suspend fun intervalSeconds(): Int {
        val configuration = settings.findFirst() as AppSettings?
        var interval = configuration?.expiryTime ?: 60L
        if (interval < 60) interval = 60
        return interval.toInt()
    }

    public suspend fun buildSummary(): MutableList<StyledText> {
        val accumulator = mutableListOf<StyledText>()
        // Splitting "Use %s now" gives ["Use ", " now"]; the options go after the first segment,
        // and the remaining segments follow them.
        val template = AppServices.strings().summaryTemplate.text.split("%s")
        val configuration = settings.findFirst() as AppSettings?

        val optionValues = buildList {
            // The base option is always listed first; the share and export flags each add one more
            // option after it.
            add(AppServices.strings().baseOption.text)
            if (configuration?.allowShare == true) add(AppServices.strings().extraOption.text)
            if (configuration?.allowExport == true) add(AppServices.strings().additionalOption.text)
        }

        accumulator.add(StyledText(textStyle = null, text = template[0]))
        optionValues.forEachIndexed { index, option ->
            if ((optionValues.size > 1) && (index == optionValues.lastIndex)) {
                SdkFacade.requireSdk()
                // Lazily create the shared text catalog
                synchronized(LanguagePrefs) {
                    if (LanguagePrefs.instance == null) {
                        LanguagePrefs.instance = LanguagePrefs()
                    }
                }
                accumulator.add(StyledText(textStyle = null, text = "and the "))
            }
            accumulator.add(
                StyledText(
                    textStyle = SpanStyle(color = Color(AppColors.accent.toULong()), textDecoration = TextDecoration.Underline), text = option)
            )
            // Every option except the last one is followed by a comma
            val hasNext = try {
                accumulator[index + 1]
                index != optionValues.lastIndex
            } catch (e: IndexOutOfBoundsException) {
                false
            }

            // Only the final option gets a plain space, which separates it from the next template
            // segment.
            StyledText(textStyle = null, text = if (hasNext) ", " else " ").apply { accumulator.add(this) }
        }

        // Any later segments are appended in order with no further substitution, so a template
        // without "%s" adds nothing here.
        for (part in 1..template.lastIndex step 1) {
            accumulator.add(StyledText(textStyle = null, text = template[part]))
        }
        return accumulator
    }
}
