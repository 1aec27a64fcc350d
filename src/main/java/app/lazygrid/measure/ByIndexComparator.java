/*
 * Orders LazyMeasuredItem values by the index a KeyIndexer gives each item's key, ascending when
 * order is zero and reversed otherwise.
 */
package app.lazygrid.measure;

import app.compare.CompareUtils;
import app.lazylist2.KeyIndexer;

import java.util.Comparator;

public final class ByIndexComparator implements Comparator {
    public final KeyIndexer owner;
    public final int order;

    public ByIndexComparator(KeyIndexer keyIndexer, int order) {
        this.order = order;
        this.owner = keyIndexer;
    }

    @Override
    public final int compare(Object p1, Object p2) {
        int result;
        KeyIndexer owner = this.owner;
        // A nonzero order passes the two indices to compareValues swapped: with indices 3 and 5,
        // zero order compares (3, 5) and any other order compares (5, 3). Both arguments must be
        // LazyMeasuredItem or the casts throw ClassCastException.
        if (order != 0) {
            LazyMeasuredItem second = (LazyMeasuredItem) p2;
            int secondIndex = owner.indexOf(second.key);
            LazyMeasuredItem first = (LazyMeasuredItem) p1;
            int firstIndex = owner.indexOf(first.key);
            result = CompareUtils.compareValues(secondIndex, firstIndex);
            return result;
        }
        LazyMeasuredItem first = (LazyMeasuredItem) p1;
        int firstIndex = owner.indexOf(first.key);
        LazyMeasuredItem second = (LazyMeasuredItem) p2;
        int secondIndex = owner.indexOf(second.key);
        result = CompareUtils.compareValues(firstIndex, secondIndex);
        return result;
    }
}
