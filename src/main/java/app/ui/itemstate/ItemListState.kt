/*
 * Immutable UI state for an item list. Every field has a default, so ItemListState() is an empty,
 * disabled list with no title or subtitle. Equality compares all five fields.
 */
package app.ui.itemstate

import app.settings.ListSettings

data class ItemListState(
    val items: List<Any> = emptyList(),
    val settings: ListSettings = ListSettings(0, 0, 0, 0),
    val title: String? = null, val enabled: Boolean = false,
    val subtitle: String? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemListState) return false
        if (items != other.items) return false
        if (settings != other.settings) return false
        if (title != other.title) return false
        if (enabled != other.enabled) return false
        if (subtitle != other.subtitle) return false
        return true
    }

    /**
     * Folds the field hashes with multiplier 31. A null title or subtitle adds 0, and enabled adds
     * 1231 when true and 1237 when false, so flipping enabled alone changes the final hash by 6 ×
     * 31 = 186.
     */
    override fun hashCode(): Int {
        var result = items.hashCode()
        result = 31 * result + (settings.hashCode())
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (enabled.hashCode())
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OkumpggnvfarOxuupexmWlmfhdesAmfjkhyyrpneGlcooxsse(alrctcbrEaihslcSvynjmDjguyokjexup=$items, " +
            "ilbthwdWjudyjixmzwUyzfetrdJtprxmjizaYihbnysruzyt=$settings, " +
            "nwfsjzlqkkIvpgzqAhtdnFosnosobGaffdlmt=$title, " +
            "bekvgIdveoAjpemsFxkwamppzFppab=$enabled, " +
            "ribvwtirsygwJwillcynzJfvhxez=$subtitle)"
    }
}
