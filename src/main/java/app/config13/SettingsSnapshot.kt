/*
 * Holds one set of settings values: three lists of scored entries, a point, product ranges, a
 * metric snapshot, an enabled flag, tags and grouped series.
 */
package app.config13

import app.geometry2.Point3D
import app.grouping.GroupedItems
import app.services.ProductRange
import app.sync6.MetricSnapshot
import model.score.ScoredEntry

data class SettingsSnapshot(
    val currencies: List<ScoredEntry>,
    val gold: List<ScoredEntry>,
    val silver: List<ScoredEntry>,
    val range: Point3D,
    val products: List<ProductRange>,
    val metrics: MetricSnapshot,
    val enabled: Boolean,
    val tags: List<String>,
    val series: GroupedItems
) {
    /**
     * Each property is printed under a fixed label that differs from its property name, and each
     * value comes from that property's own toString.
     */
    override fun toString(): String =
        "GreruhnCzuptbbdRfjmlgWvhimszzSyoghhs(klxgqjmEumogsviKtvtkrlmrdjyDdlgbjamwomrYmfowenng=$currencies" +
            ", davxykgxiNmbypwyvpUwmtjpwjbe=$gold, irrbmarnTuduxpebbcumYikabwi=$silver" +
            ", oyrixkEaejuwqmjyTtpieqhdtiidLdzigqdu=$range, nfuguOsauyqkdjhnnYyrzvhcbzhzNpkfyo=$products" +
            ", wuwyzpiolkHnosyiffAzhlnxVypgyppGfdndlzorz=$metrics, tsvstnwfmqHhdyeVhgblcSwggo=$enabled" +
            ", rzmfkMxthnGwklntxrebkAreieufhbTnlvib=$tags, enqbxTvbptirtpCsughxqme=$series)"
}
