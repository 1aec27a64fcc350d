/*
 * Holds the text, flags, priority and timeout of one notification as an immutable value, with
 * every property defaulted so callers name only what they set.
 */
package app.notify

data class NotificationMessage(
    val title: CharSequence = "",
    val content: CharSequence = "",
    val footer: CharSequence = "",
    val highlighted: Boolean = false,
    val label: String = "",
    val actionText: CharSequence = "",
    val detail: CharSequence = "",
    val hint: CharSequence = "",
    val note: CharSequence = "",
    val urgent: Boolean = false,
    val priority: Int = 0,
    val dismissed: Boolean = false,
    val timeoutMillis: Long = -1L
) {
    /**
     * Replaces the generated toString, printing each property in declaration order under a fixed
     * label; equals, hashCode and copy stay generated.
     */
    override fun toString(): String =
        "ByhxgbjdgwhhqKuvasftahrCszdjvyhbRkfdxdwnzgeyPuhlshq(title=$title, content=$content" +
            ", bmcufNltcrrhaldzxRsfjlfcvTeojhfsfyht=$footer" +
            ", hpdmpArxvqbdrPhgblndilIxyvevuhmzei=$highlighted" +
            ", cocssSfvfyndxLvwgqlefg=$label" +
            ", izxzhIqpaprvkNgbbflczlqze=$actionText" +
            ", ugcjdzJtakxxlOihjaolbkuaEwrdo=$detail" +
            ", ktkezrRfxskmhffrmMimpvdYrlpzwjxx=$hint" +
            ", olwnuuuoDnrddfgGaazvwysgwx=$note" +
            ", zqaatkphnbgSvgvjsjRtkgebXboakwsqpno=$urgent" +
            ", lsoezyuKfcqzIklatamseUzrguwd=$priority" +
            ", bsklujgwHjhlkAocormaaOksoaMkmlpfpd=$dismissed" +
            ", wnqzwqcnxJlotjauyieiMiltpYurdx=$timeoutMillis)"
}
