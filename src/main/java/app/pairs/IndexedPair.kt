/*
 * Holds an index together with two SortedIntHeap values, all read-only.
 */
package app.pairs

import app.config4.SortedIntHeap

public class IndexedPair(val index: Int, val first: SortedIntHeap, val second: SortedIntHeap)
