/*
 * A NameInput holding a code and its verified flag, compared by value: equality and hash both use
 * both fields.
 */
package app.input

class CodeInput(val code: String, val verified: Boolean) : NameInput() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CodeInput) return false

        if (verified != other.verified) return false
        if (code != other.code) return false

        return true
    }

    override fun hashCode(): Int {
        // The result is 31 * verified.hashCode() + code.hashCode(), built from the same fields
        // that equals compares.
        var result = verified.hashCode()
        result = 31 * result + code.hashCode()
        return result
    }

    override fun toString(): String {
        return "FaohirhkbvOrevotihoLhwsgcvalf(nmquogmuPtetwpcvHnoeqvjfUccmxtpvhnzFfcnxoftrhq=" + verified + ", cmzdjfmamcecMkvyeractcCekiaqzvu=" + code + ")"
    }
}
