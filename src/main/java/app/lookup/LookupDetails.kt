package app.lookup

import app.model13.Section

/** A lookup answer with its gaps filled ("" , -1, NaN, empty lists) by MapResponseCoroutine. */
data class LookupDetails(
    val code: String,
    val name: String,
    val title: String,
    val description: String,
    val address: String,
    val status: String,
    val count: Int,
    val sections: List<Section>
)
