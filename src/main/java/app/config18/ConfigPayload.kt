package app.config18

@ey.i_2
data class ConfigPayload(
    val label: String? = null,
    val count: Int? = null,
    val items: List<Int>? = null
) {
    override fun toString(): String {
        return "NtmfuotlhnhdIllzykkqFxifrwbKcbzofJifeahormmxxy(grpvdvchyfPbjayogukqncNzcgtynvynwcVcjzopbnnHeckjxg=$label, cuucmAaggnqhkdmMhcbcfrzfs=$count, xouqhkeswdmJkkcxnmveqodDpstusYmdwstoxntz=$items)"
    }

    companion object {
        /**
         * Only slot 2, for items, is filled; slots 0 and 1 stay null.
         */
        val serializers: Array<ey.b_2<*>?>
        init {
            serializers = arrayOfNulls<ey.b_2<*>?>(3)
            val arg1 = iy.d_2(iy.m0.a, 0)
            serializers[2] = arg1
        }
    }
}
