/*
 * Holds an optional set of query parameters as a serializable value: every property defaults to
 * null, except top, which defaults to false. QuerySerializer reads and writes it element by
 * element. The second constructor takes the decoder's bitmask, so properties that the input never
 * carried fall back to their defaults. The companion supplies the one non-primitive child
 * serializer, which both this class and QuerySerializer index into.
 */
package app.query

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Declaration order matters: property n is descriptor element n and bit 1 shl n in the mask, so
 * csEmail is element 0 and bit 0x1, while extra is element 17 and bit 0x20000. Reordering or
 * inserting a property must be mirrored in both constructors and in QuerySerializer.
 */
@Serializable
data class QueryRequest(
    val csEmail: String? = null,
    val label: String? = null,
    val note: String? = null,
    val productId: Long? = null,
    val region: String? = null,
    val top: Boolean = false,
    val sort: Int? = null,
    val category: String? = null,
    val language: String? = null,
    val source: String? = null,
    val target: String? = null,
    val channel: String? = null,
    val keyword: String? = null,
    val tags: List<String>? = null,
    val term: String? = null,
    val filter: String? = null,
    val scope: String? = null,
    val extra: String? = null
) {
    // Used by the serializer: a field whose bit is not set in seen keeps its default
    @OptIn(InternalSerializationApi::class)
    constructor(
        seen: Int,
        csEmail: String?,
        label: String?,
        note: String?,
        productId: Long?,
        region: String?,
        top: Boolean,
        sort: Int?,
        category: String?,
        language: String?,
        source: String?,
        target: String?,
        channel: String?,
        keyword: String?,
        tags: List<String>?,
        term: String?,
        filter: String?,
        scope: String?,
        extra: String?
    ) : this(
        if ((seen and 0x1) == 0) null else csEmail,
        if ((seen and 0x2) == 0) null else label,
        if ((seen and 0x4) == 0) null else note,
        if ((seen and 0x8) == 0) null else productId,
        if ((seen and 0x10) == 0) null else region,
        if ((seen and 0x20) == 0) false else top,
        if ((seen and 0x40) == 0) null else sort,
        if ((seen and 0x80) == 0) null else category,
        if ((seen and 0x100) == 0) null else language,
        if ((seen and 0x200) == 0) null else source,
        if ((seen and 0x400) == 0) null else target,
        if ((seen and 0x800) == 0) null else channel,
        if ((seen and 0x1000) == 0) null else keyword,
        if ((seen and 0x2000) == 0) null else tags,
        if ((seen and 0x4000) == 0) null else term,
        if ((seen and 0x8000) == 0) null else filter,
        if ((seen and 0x10000) == 0) null else scope,
        if ((seen and 0x20000) == 0) null else extra
    ) {
        if ((seen and 0) != 0) {
            throwMissingFieldException(seen, 0, QuerySerializer.descriptor)
        }
    }

    /**
     * Lists every property in declaration order as label=value pairs, with null printed as null
     * and tags printed by the list's own toString; the labels are the literal strings written
     * here, so several of them differ from the property names.
     */
    override fun toString(): String {
        return StringBuilder("OmkvhgKxhbsbuxevfqRlhhqxogguwvjUmecxicdWiiqzebwkd(csEmail=").append(csEmail)
            .append(", hdjemqtMrdgzfidyfmvZqftkjrfpsAsbqbOzplpil=").append(label).append(", ifjuywntxelBaowyGhxeebrn=")
            .append(note).append(", productId=").append(productId).append(", zxpuxxkbkboQhojanBbgxuvfadnoNmlywspwvbn=")
            .append(region).append(", top=").append(top).append(", sort=").append(sort)
            .append(", oooztgfuDwroorFklzhoGgiwolwkgtn=").append(category).append(", hamydheFpceetGyvjbEujblchxbgr=")
            .append(language).append(", mpxbritmsDvfklHqatgrvKncahjchtYqnptsjp=").append(source)
            .append(", galjxtwfkkDwtdoDredrqjzAlnuplNddzwtrx=").append(target)
            .append(", novmbixrsqewPvcrnbatOnyinzyaHgipnpjkyd=").append(channel)
            .append(", nenkqttvbmglNmkupGlbxacxxuvxzTatrrfpmbvJsaamhh=").append(keyword).append(", ekrkgmxhtvNclbeXwsml=")
            .append(tags).append(", term=").append(term).append(", socnbizvweWofieoecthbwPgwhdcjsotKlfaaufegcpt=")
            .append(filter).append(", ufzhsjnffYzualvmniPgxrnxbzxpgXcmizvvpxz=").append(scope)
            .append(", hejvkbPjdgahwqojNwreszuawfto=").append(extra).append(')').toString()
    }

/**
 * Indexed by element position; only slot 13 is filled, with the serializer for a list of strings
 * used by tags, while the other slots stay null because QuerySerializer builds those serializers
 * directly.
 */
companion object {
val childSerializers = arrayOf<KSerializer<*>?>(null,null,null,null,null,null,null,null,null,null,null,null,null,ListSerializer(String.serializer()),null,null,null,null)
}
}
