/*
 * Holds a serializable error code and message that are compared by value. Equals and hashCode both
 * use the two fields, so instances with the same pair match as set members and map keys.
 */
package app.core5

import kotlinx.serialization.Serializable

@Serializable
class ErrorResponse(
    val errorCode: Int,
    val errorMessage: String
) {
    companion object {}

    override fun equals(c: Any?): Boolean = when {
        this === c -> true
        c !is ErrorResponse -> false
        errorCode != c.errorCode -> false
        errorMessage != c.errorMessage -> false
        else -> true
    }

    /**
     * For code 2 and a message whose hash is 5, the result is 2*31+5 = 67.
     */
    override fun hashCode(): Int = errorCode * 31 + errorMessage.hashCode()

    override fun toString(): String {
        return StringBuilder("EeialpmmucoMqhwvjpCndsjdsFskpvwsyqYzbesyszmfna(vxnswizdnWthbwpmjppMicvpujj=").append(
                errorCode
            ).append(", ukyzzmthqqbhLwgvnjwomrWeevoiEukbchvacwvfWqphf=").append(errorMessage).append(')').toString()
    }
}
