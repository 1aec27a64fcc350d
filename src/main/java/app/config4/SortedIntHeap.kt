/*
 * Keeps Int values in a list ordered as a binary max-heap, so the largest value sits at index 0.
 * insert appends a value and sifts it up past smaller parents. removeMin takes the root, moves the
 * last element into its place and sifts it down along the larger child, repeating while the root
 * still equals the removed value. With mode 1 or the ArrayList constructor, the caller's list is
 * used directly, so outside changes to it affect the heap.
 */
package app.config4

import app.core2.Logger
import x.u0_2

class SortedIntHeap {
    val values: MutableList<Int>

    // Mode 1 keeps the given list, any other mode works on a copy of it.
    constructor(mode: Int, list: MutableList<Int>) {
        if (mode != 1) {
            values = ArrayList(list)
        } else {
            values = list
        }
    }

    /**
     * Takes the list as given without reordering it, and insert and removeMin assume it is already
     * in heap order.
     */
    constructor(values: ArrayList<Int>) {
        this.values = values
    }

    fun insert(value: Int) {
        // A value equal to the current first or last element is not added. For example, with [9,
        // 4], inserting 9 or 4 does nothing, while a value equal only to an inner element is still
        // added.
        if (values.isEmpty() || values.first() != value && values.last() != value) {
            val heap = values
            heap.add(value)

            var index = heap.size - 1

            while (index > 0) {
                // Computes the parent of a zero-based index: index 4 gives 5 ushr 1 = 2, minus 1 =
                // 1, the same as (4 - 1) / 2.
                val parentIndex = (index + 1).ushr(1) - 1
                val parentValue = heap[parentIndex]

                // Stops at the first parent that is at least as large, so an equal value stays
                // below its parent.
                if (value <= parentValue) {
                    break
                }

                // Parents are shifted down into the gap instead of swapped, and value is written
                // once when the loop ends.
                heap[index] = parentValue
                index = parentIndex
            }

            heap[index] = value
        }
    }

    fun hasInstanceOf(clazz: Class<*>): Boolean {
        for (value in values as List<u0_2>) {
            if (clazz.isAssignableFrom(value.javaClass)) {
                return true
            }
        }

        return false
    }

    fun findInstanceOf(clazz: Class<*>): u0_2? {
        for (value in values as List<u0_2>) {
            if (value.javaClass == clazz) {
                return value
            }
        }

        return null
    }

    fun removeMin(): Int {
        val heap = values
        if (heap.size > 0) {
            val value = heap.first()

            // Every copy of the root leaves together. For example, [7, 7, 3] returns 7 and leaves
            // [3].
            while (!heap.isEmpty() && heap.first() == value) {
                heap[0] = heap.last()
                heap.removeAt(heap.size - 1)

                val size = heap.size
                // Indices below size ushr 1 have at least a left child, so only parents are
                // visited. For example, size 5 gives 2, covering indices 0 and 1.
                val lastParent = heap.size.ushr(1)

                // Sift the moved element down along the larger child.
                var parentIndex = 0
                while (parentIndex < lastParent) {
                    val parentValue = heap[parentIndex]
                    val leftChildIndex = parentIndex * 2 + 1
                    val rightChildIndex = leftChildIndex + 1
                    val leftChildValue = heap[leftChildIndex]

                    when {
                        rightChildIndex < size -> {
                            val rightChildValue = heap[rightChildIndex]

                            // On a tie, the left child is chosen.
                            if (rightChildValue <= leftChildValue) {
                                if (leftChildValue > parentValue) {
                                    heap[parentIndex] = leftChildValue
                                    heap[leftChildIndex] = parentValue
                                    parentIndex = leftChildIndex
                                } else {
                                    break
                                }
                            } else if (rightChildValue > parentValue) {
                                heap[parentIndex] = rightChildValue
                                heap[rightChildIndex] = parentValue
                                parentIndex = rightChildIndex
                            } else {
                                break
                            }
                        }

                        // Only a left child exists here, which happens for the last parent when
                        // size is even.
                        leftChildValue > parentValue -> {
                            heap[parentIndex] = leftChildValue
                            heap[leftChildIndex] = parentValue
                            parentIndex = leftChildIndex
                        }

                        else -> {
                            break
                        }
                    }
                }
            }

            return value
        } else {
            // An empty heap ends in a NullPointerException after Logger.fail is called with the
            // message.
            Logger.fail("Set is empty".toString())
            throw NullPointerException()
        }
    }
}
