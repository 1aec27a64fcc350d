/*
 * Holds a failed result as a numeric code and message, with custom string output.
 */
package app.error2

data class ApiError(val code: Int, val message: String) : AppResult<Nothing>() {
    override fun toString(): String = "AjzzrmeelzQgbwjpqrDitqggjr(code=$code, message=$message)"
}
