/*
 * Orders LazyMeasuredItem values by the Integer each key maps to in a KeyLookup's map, ascending
 * when order is zero and reversed otherwise.
 */
package app.lazygrid.measure;

import app.compare.CompareUtils;
import app.lazylist.KeyLookup;

import java.util.Comparator;

public final class ByValueComparator implements Comparator {
    public final KeyLookup owner;
    public final int order;

    public ByValueComparator(KeyLookup keyLookup, int order) {
        this.order = order;
        this.owner = keyLookup;
    }

    @Override
    public final int compare(Object p1, Object p2) {
        int result;
        KeyLookup owner = this.owner;
        // Nonzero order swaps the two looked-up values before compareValues, as the index
        // comparator does. The Integer results are handed over without unboxing, so a null lookup
        // result reaches compareValues as null.
        if (order != 0) {
            LazyMeasuredItem second = (LazyMeasuredItem) p2;
            Integer secondIndex = owner.map.get(second.key);
            LazyMeasuredItem first = (LazyMeasuredItem) p1;
            Integer firstIndex = owner.map.get(first.key);
            result = CompareUtils.compareValues(secondIndex, firstIndex);
            return result;
        }
        LazyMeasuredItem first = (LazyMeasuredItem) p1;
        Integer firstIndex = owner.map.get(first.key);
        LazyMeasuredItem second = (LazyMeasuredItem) p2;
        Integer secondIndex = owner.map.get(second.key);
        result = CompareUtils.compareValues(firstIndex, secondIndex);
        return result;
    }
}
