package app.config13

import app.geometry2.Point3D
import app.grouping.GroupedItems
import app.sync6.MetricSnapshot

/**
 * Equality, hashCode and copy cover all nine properties.
 */
data class SettingsSnapshot(
    val l1: List<MergedData>,
    val l2: List<MergedData>,
    val l3: List<MergedData>,
    val options: Point3D,
    val l4: List<MergedData>,
    val settings: MetricSnapshot,
    val enabled: Boolean,
    val l5: List<MergedData>,
    val state: GroupedItems
) {
    /**
     * Labels differ from the property names, so don't match output against property names.
     */
    override fun toString(): String =
        "GreruhnCzuptbbdRfjmlgWvhimszzSyoghhs(klxgqjmEumogsviKtvtkrlmrdjyDdlgbjamwomrYmfowenng=$l1" +
            ", davxykgxiNmbypwyvpUwmtjpwjbe=$l2, irrbmarnTuduxpebbcumYikabwi=$l3" +
            ", oyrixkEaejuwqmjyTtpieqhdtiidLdzigqdu=$options, nfuguOsauyqkdjhnnYyrzvhcbzhzNpkfyo=$l4" +
            ", wuwyzpiolkHnosyiffAzhlnxVypgyppGfdndlzorz=$settings, tsvstnwfmqHhdyeVhgblcSwggo=$enabled" +
            ", rzmfkMxthnGwklntxrebkAreieufhbTnlvib=$l5, enqbxTvbptirtpCsughxqme=$state)"
}
