package app.result

/** Outcome of an SDK call: the data on success, the server's message on failure. */
sealed class Outcome<out T> {
    data class Success<out T>(val value: T) : Outcome<T>() {
        val data: T get() = value
    }

    data class Failure(val message: String?, val code: Int? = null) : Outcome<Nothing>()
}

typealias Success<T> = Outcome.Success<T>
typealias Failure = Outcome.Failure
