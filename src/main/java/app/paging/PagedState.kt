/*
 * An immutable snapshot of one page that holds its position, counts, navigation flags and items,
 * with value equality over all nine properties. The constructor accepts the values as given and
 * does not cross-check isEmpty, size or content against each other.
 */
package app.paging

class PagedState<T>(val pageIndex: Int, val totalCount: Int,
    val size: Int, val isEmpty: Boolean, val hasNext: Boolean,
    val hasPrevious: Boolean, val number: Int, val pageSize: Int,
    val content: List<T>)
{
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is PagedState<*>) return false
        if(pageIndex != other.pageIndex) return false
        if(totalCount != other.totalCount) return false
        if(size != other.size) return false
        if(isEmpty != other.isEmpty) return false
        if(hasNext != other.hasNext) return false
        if(hasPrevious != other.hasPrevious) return false
        if(number != other.number) return false
        if(pageSize != other.pageSize) return false
        // List equality compares elements in order, so pages with equal items in the same order
        // are equal.
        if(content != other.content) return false
        return true
    }

    override fun hashCode(): Int {
        var ret = pageIndex
        ret = 31 * ret + totalCount
        ret = 31 * ret + size
        // Booleans contribute 1231 for true and 1237 for false, as Java's Boolean.hashCode does,
        // and the multiply-and-add wraps silently on Int overflow.
        ret = 31 * ret + (if(isEmpty) 1231 else 1237)
        ret = 31 * ret + (if(hasNext) 1231 else 1237)
        ret = 31 * ret + (if(hasPrevious) 1231 else 1237)
        ret = 31 * ret + number
        ret = 31 * ret + pageSize
        ret = 31 * ret + content.hashCode()
        return ret
    }

    override fun toString() =
        "XyboycwbgoHurrceutPgavsvxeyoxprZvjeuflFcojifntlzs(encidsxnHfpihhUcznpJkioqnotbm=$pageIndex, " +
        "mlbnfsdvirljLlbsqfawbfMyyhcjwwxcx=$totalCount, size=$size, " +
        "isEmpty=$isEmpty, fgwocmEscqgjkuydJuyuyzgxspJqlspwdncoua=$hasNext, " +
        "vbovbszQlbbtaqnUgyiqBbmbjjjXbfmfzbexfxn=$hasPrevious, " +
        "number=$number, sijveoksiqPcoycgCvtsdh=$pageSize, content=$content)"
}
