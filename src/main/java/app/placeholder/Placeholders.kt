package app.placeholder

import kotlin.random.Random

/** Filler text for empty fields in fake mode. */
object Placeholders {
    fun text(): String = (1..Random.nextInt(6, 11)).map { ('a'..'z').random() }.joinToString("")
}
