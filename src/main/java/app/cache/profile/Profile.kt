/*
 * Holds a profile of ten optional fields, each defaulting to null, which is serialized through
 * ProfileSerializer.
 */
package app.cache.profile

import kotlinx.serialization.Serializable

@Serializable(with = ProfileSerializer::class)
data class Profile(
    val added1: String? = null,
    val added2: String? = null,
    val added3: String? = null,
    val csEmail: String? = null,
    val added4: String? = null,
    val score: Double? = null,
    val added5: String? = null,
    val productId: Long? = null,
    val added6: String? = null,
    val last_login_type: String? = null
) {
    /**
     * Prints all ten properties in declared order. csEmail and productId keep their own names as
     * labels, while the other eight use labels that differ from the property names.
     */
    override fun toString(): String =
        "TzjwrtimgqwHwjasxpdopmihFwmhvmYdvteerpgeUgbmij(socnbizvweWofieoecthbwPgwhdcjsotKlfaaufegcpt=$added1" +
            ", ufzhsjnffYzualvmniPgxrnxbzxpgXcmizvvpxz=$added2" +
            ", hejvkbPjdgahwqojNwreszuawfto=$added3" +
            ", csEmail=$csEmail" +
            ", nenkqttvbmglNmkupGlbxacxxuvxzTatrrfpmbvJsaamhh=$added4" +
            ", txrmpZsjeczbOtkuaImhibpobEjkyopne=$score" +
            ", ifjuywntxelBaowyGhxeebrn=$added5" +
            ", productId=$productId" +
            ", zxpuxxkbkboQhojanBbgxuvfadnoNmlywspwvbn=$added6" +
            ", kttuzxqdHrvpdRjtvqozlwTtscglk=$last_login_type)"

    /**
     * The empty companion object gives Profile a Companion receiver for any companion extension
     * members.
     */
    companion object;
}
