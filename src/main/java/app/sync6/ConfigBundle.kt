package app.sync6

import app.data2.CountedPayloadFour
import app.data2.CountedPayloadOne
import app.data2.CountedPayloadTwo

/** The three badge counters as last stored. */
data class ConfigBundle(
    val four: CountedPayloadFour,
    val two: CountedPayloadTwo,
    val one: CountedPayloadOne
)
