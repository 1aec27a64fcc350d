package app.enums

import app.collections2.ArrayUtils
import app.collections2.CollectionBase
import java.io.Serializable

/**
 * List over enum constants that assumes entries[i].ordinal == i, so lookups go straight by
 * ordinal.
 */
internal class EnumEntries(private val entries: Array<Enum<*>>) :
    CollectionBase<Enum<*>>(),
    Serializable {
    override val size: Int get() = entries.size

    override fun contains(element: Enum<*>): Boolean {
        // Check if the enum is defined by our entries i.e. it has the same ordinal and is the same instance.
        val ordinal = element.ordinal
        return ArrayUtils.getOrNull(ordinal, entries) === element
    }

    override fun get(index: Int): Enum<*> {
        checkElementIndex(index, entries.size)
        return entries[index]
    }

    override fun indexOf(element: Enum<*>): Int {
        val ordinal = element.ordinal
        // A constant with the same ordinal that is not this exact instance gives -1.
        return if (ArrayUtils.getOrNull(ordinal, entries) === element) ordinal else -1
    }

    /**
     * A constant appears once, so first and last index match.
     */
    override fun lastIndexOf(element: Enum<*>): Int = indexOf(element)
}
