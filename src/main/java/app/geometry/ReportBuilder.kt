package app.geometry

import android.net.Uri
import app.content.InfoItem
import app.form3.SettingsState
import app.ui.ActivityResultContract
import app.ui.actions2.DateParser
import compose.ComposeUtils
import crypto.CipherProvider
import defaults.NumberDefaults
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.floor
import kotlin.math.roundToInt
import product.Product
import services.AppServices
import webauth.AppPrefs

object ReportBuilder {
    const val TIMEOUT_MS = 3000L
    private val BATCH_NUMBER_PATTERN = Pattern.compile("^\\d{4}$")

    fun buildReport(settings: SettingsState, items: List<Product>, callback: (Map<String, String>) -> Unit): List<InfoItem> {
        val sent = mutableMapOf<String, String>()
        var totalCaloriesEarned = 0L
        items.forEach { totalCaloriesEarned += it.createdAt }
        val minWeight = items.minOfOrNull { it.weight } ?: 0.0
        var totalPrice = 0
        items.forEach {
            val value = it.price * it.createdAt
            if (!value.isNaN()) totalPrice += floor(value).roundToInt()
        }
        val summaryItems = mutableListOf<InfoItem>().apply {
            add(
                InfoItem(
                    0L,
                    title = ActivityResultContract.resources().totalLabel.text,
                    value = ComposeUtils.formatAmount(totalCaloriesEarned, "\u20B9", true),
                )
            )
        }
        val itemsList = settings.tags.map { tag ->
            val value = items.sumOf { it.createdAt * it.price * tag.score }
            // snake_case key to camelCase
            val columnKey = tag.key.lowercase(Locale.US)
                .split("_")
                .filter { it.isNotEmpty() }
                .let {
                    if (it.isEmpty()) return@let tag.key
                    val result = StringBuilder(it.first())
                    for (i in 1 until it.size) {
                        val part = it[i]
                        val capitalized = part[0].uppercase(Locale.US) + part.substring(1)
                        result.append(capitalized)
                    }

                    result.toString()
                }
            sent[columnKey] = value.toString()
            InfoItem(0L, title = tag.title, value = ComposeUtils.formatDecimal(value))
        }.let { if (settings.enabled) listOf() else it }
        val forecastItems = mutableListOf<InfoItem>().apply {
            add(
                InfoItem(
                    0L,
                    title = ActivityResultContract.resources().savingsLabel.text,
                    value = ComposeUtils.formatAmount((totalCaloriesEarned - totalPrice), "\u20B9", true),
                )
            )
        }
        val nextMilestone = System.currentTimeMillis() + (minWeight - 1) * 86400000
        val nextMilestoneText = (if (!nextMilestone.isNaN()) DateParser.formatTimestamp(null, nextMilestone.toLong()) else null) ?: ""
        val dateItems = mutableListOf<InfoItem>().apply {
            add(
                InfoItem(
                    0L,
                    title = ActivityResultContract.resources().dateLabel.text,
                    value = nextMilestoneText
                )
            )
        }

        val cipher = CipherProvider.cipher()
        val queryKey = cipher.decrypt("")
        val multiplier = settings.tags.firstOrNull { it.key == queryKey }?.score ?: 0.0
        val maxPrice = items.maxOfOrNull { it.price }
        val rate = if (maxPrice != null) {
            ComposeUtils.fallbackIf(maxPrice.isNaN(), NumberDefaults.fallback) { multiplier * maxPrice }
        } else {
            0.0
        }

        sent[cipher.decrypt("")] = String.format(Locale.US, "%.4f", rate)
        sent[cipher.decrypt("")] = (DateParser.formatTimestamp(null, System.currentTimeMillis()) ?: "")
        sent[cipher.decrypt("")] = totalCaloriesEarned.toString()
        sent[cipher.decrypt("")] = (totalCaloriesEarned - totalPrice).toInt().toString()
        sent[cipher.decrypt("")] = "${minWeight.toInt()}"
        sent[cipher.decrypt("")] = nextMilestoneText
        sent[cipher.decrypt("")] = totalCaloriesEarned.toString()

        callback.invoke(sent)

        return dateItems + forecastItems + itemsList + summaryItems
    }


    fun buildUrl(url: String, parameters: LinkedHashMap<String, String>): String {
        val uri = Uri.parse(url)
        val builder = uri.buildUpon()

        parameters.forEach { (key, value) ->
            builder.appendQueryParameter(key, value)
        }

        return builder.build().toString()
    }

    fun getFilteredNames(): Array<String> {
        val collections = AppPrefs.get().groupStates
        return collections.filter {
            it != AppServices.cipher()
                .decrypt("S59Tb4C5yvcB03ybXkZtX2AZKXG4Di5Tri4wgdPJxi4=")
        }.toTypedArray()
    }
}
