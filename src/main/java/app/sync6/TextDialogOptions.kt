/*
 * Holds the options for a text dialog as a value type. Equality, hashing and the string form all
 * cover the same five fields, so two instances with equal contents compare equal and hash alike.
 */
package app.sync6

/**
 * Every parameter has a default, so TextDialogOptions() gives empty texts, unchecked, one line,
 * not multiline.
 */
class TextDialogOptions(
    title: String = "",
    content: String = "",
    val checked: Boolean = false,
    val maxLines: Int = 1,
    val multiline: Boolean = false
) {
    /**
     * Kept as CharSequence although the constructor takes Strings; equals compares these with the
     * CharSequence's own equals.
     */
    val title: CharSequence
    val content: CharSequence

    init {
        this.title = title
        this.content = content
    }
    
    /**
     * Compares fields in declaration order and returns false at the first one that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TextDialogOptions) {
            return false
        }
        if (this.title != other.title) {
            return false
        }
        if (this.content != other.content) {
            return false
        }
        if (this.checked != other.checked) {
            return false
        }
        if (this.maxLines != other.maxLines) {
            return false
        }
        return this.multiline == other.multiline
    }

    override fun hashCode(): Int {
        // Starts from title's hash and folds in each later field with the usual multiplier of 31.
        var result = this.title.hashCode()
        result  = result * 31+ this.content.hashCode()
        // 1231 and 1237 are the values Java's Boolean.hashCode gives for true and false.
        result  = result * 31+ if (this.checked) 1231 else 1237
        result  = result * 31+ this.maxLines
        // Written with the test inverted, but it maps true to 1231 and false to 1237 like the line
        // for checked.
        result  = result * 31+ if (!this.multiline) 1237 else 1231
        return result
    }

    /**
     * Appends each field in constructor order after a fixed label. The booleans and maxLines use
     * their default string form.
     */
    override fun toString(): String {
        var str = "SqkdnrRkedlhrqhgArjiicfbSyxgafwzkebntEbcwfwkdfdm(title="
        str += title
        str += ", content="
        str += content
        str += ", fmyoppivgyioQpvatnnvtwKyqlqkrclyJyrsaxavveSllhmovjkm="
        str += checked
        str += ", dxuztmPhjafzrzGxjqwRpdqfeafsybh="
        str += maxLines
        str += ", bsklujgwHjhlkAocormaaOksoaMkmlpfpd="
        str += multiline
        str += ')'
        return str
    }
}
