package config

import kotlinx.coroutines.flow.MutableStateFlow

/** Holds a status that overrides the server's settings status while it is non-null. */
object ConfigRegistry {
    private val status = MutableStateFlow<Int?>(null)

    fun get(): MutableStateFlow<Int?> = status
}
