/*
 * A NameInput that carries only a phone string; two instances are equal, and hash alike, exactly
 * when their phone strings are equal.
 */
package app.input

class PhoneInput(val phone: String) : NameInput() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneInput) return false

        if (phone != other.phone) return false

        return true
    }

    override fun hashCode(): Int {
        return phone.hashCode()
    }

    override fun toString(): String {
        return "KxbikshzLipsjfvvvCvzfijtydb(phone=" + phone + ")"
    }
}
