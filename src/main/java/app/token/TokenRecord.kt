/*
 * Pairs an id with a token string and a flag, and its custom text shows all three, the token
 * included.
 */
package app.token

data class TokenRecord(
    val id: Long,
    val token: String,
    val flag: Boolean,
) {
    override fun toString(): String =
        "GlrrqcnobzEubnagAflrcugTdqmyzabFfyzvbfpwa(id=$id, token=$token, klqxvqqrrtajOoveppuBvdellzMypysauivoqHyaeoqcgwip=$flag)"
}
