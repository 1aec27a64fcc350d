package app.event

/** An event id sent by the backend as text; only numeric ids map. */
class EventType(val code: Int) {
    companion object {
        fun fromValue(value: String): EventType? = value.trim().toIntOrNull()?.let(::EventType)
    }
}
