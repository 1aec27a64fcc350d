/*
 * Immutable snapshot of 28 settings values: numeric bounds, text, flag and list fields, plus a
 * metric snapshot and a grouped-items source. Being a data class, it gets equals, hashCode and
 * copy over all 28 properties, so changing one setting means building a new instance with copy.
 */
package app.form3

import app.grouping.GroupedItems
import app.sync6.MetricSnapshot

/**
 * Nothing in this class checks its values. A minValue above maxValue, an empty title or a negative
 * stamp is stored exactly as given. Both list and nested-object properties hold whatever
 * references the caller passes in. So two instances are equal only when every list, the mode and
 * the source also compare equal by their own equals.
 */
data class SettingsState(
    val weight: Double,
    val tags: List<String>,
    val names: List<String>,
    val entries: List<String>,
    val values: List<String>,
    val enabled: Boolean,
    val title: String,
    val options: List<String>,
    val mode: MetricSnapshot,
    val visible: Boolean,
    val label: String,
    val minValue: Double,
    val maxValue: Double,
    val hint: String,
    val choices: List<String>,
    val unit: String,
    val compact: Boolean,
    val expanded: Boolean,
    val required: Boolean,
    val readOnly: Boolean,
    val searchable: Boolean,
    val summary: String,
    val details: String,
    val pinned: Boolean,
    val archived: Boolean,
    val footer: String,
    val source: GroupedItems,
    val stamp: Long
) {
    /**
     * Prints all 28 properties in declaration order. The mode and source values appear through
     * their own toString, and each list appears in the standard bracketed form.
     */
    override fun toString(): String =
        "IvzgfsbabJwzbvgwddvwakPxrxxanelxgzAbqipsrhYyreyzkq(wbcigxbcaWgnziEhbqhbeifltq=$weight" +
            ", klxgqjmEumogsviKtvtkrlmrdjyDdlgbjamwomrYmfowenng=$tags" +
            ", davxykgxiNmbypwyvpUwmtjpwjbe=$names" +
            ", irrbmarnTuduxpebbcumYikabwi=$entries" +
            ", ugmchlydqGcvasfknsxySslchnenukZybmteqrlUyzgykyqc=$values" +
            ", tsvstnwfmqHhdyeVhgblcSwggo=$enabled" +
            ", wiusffmvgDvnnjyedvssqVonmnnsmufBisejxx=$title" +
            ", nfuguOsauyqkdjhnnYyrzvhcbzhzNpkfyo=$options" +
            ", wuwyzpiolkHnosyiffAzhlnxVypgyppGfdndlzorz=$mode" +
            ", felgxynssBzvicaUpcvspjy=$visible" +
            ", ktmjziQaoiutfInjuyydcwp=$label" +
            ", ofqgszzsyqnjIrrwomqHzcgxleEenueiew=$minValue" +
            ", hnmbarzdvXgpifpbszxPvyqeigf=$maxValue" +
            ", mvficYrmrrKqescvrbkgeAkeazDjlvuae=$hint" +
            ", txgigqTxinniDtynqxmt=$choices" +
            ", nqasqbuHhscumwnVlwvxFjddfqilcaldLvssftfm=$unit" +
            ", wnevhKmnlvzcVzumou=$compact" +
            ", inybpbZydosskyrhIbbchnyefwziKccovlqbgd=$expanded" +
            ", mabasySysvfokbvvtaUwhdwyqmumjkGvahdbvDyuwyjvlj=$required" +
            ", bqqceofwwfWfpucvXhdeymg=$readOnly" +
            ", onyjtzayGvkauurypcqmAihwwesgstuAazurpcphkg=$searchable" +
            ", ctgymwzlalOkribarnpUwywm=$summary" +
            ", xzyanwovgjXxtxmOefttakvflIlpdmmbrVwktn=$details" +
            ", sfhpiBjiomxscilbeQrwlbwArsopfDgvtijcf=$pinned" +
            ", hhkyoxafuyRcuburufTqahmh=$archived" +
            ", tvemvmtymbpLvgnvlwnEzxlnuvcqmzJnhiwjzjy=$footer" +
            ", enqbxTvbptirtpCsughxqme=$source" +
            ", apahwebnmLlielXcurupvgqaErctsQzxcbquo=$stamp)"
}
