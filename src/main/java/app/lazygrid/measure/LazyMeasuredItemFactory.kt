/*
 * Builds a LazyMeasuredItem for an index. The key and content type come from itemProvider, the
 * placeables from measureScope, and a size from the constraints. The remaining settings are read
 * from the concrete subclass r_2.
 */
package app.lazygrid.measure

import app.lazygrid.measure.m_2
import app.lazygrid.measure.r_2
import app.lazylist2.z_2

abstract class LazyMeasuredItemFactory(
    val itemProvider: m_2,
    val measureScope: z_2,
    val spanCount: Int
) {
    fun createItem(index: Int, offset: Int, constraints: Long): LazyMeasuredItem {
        val key = itemProvider.a(index)
        val contentType = itemProvider.d(index)
        val placeables = measureScope.a(constraints, index)
        // Uses j when f holds for the constraints. Otherwise e must hold and i is used, and
        // require throws IllegalArgumentException if it does not.
        val crossAxisSize = if (h3.a_2.f(constraints)) {
            h3.a_2.j(constraints)
        } else {
            require(h3.a_2.e(constraints))
            h3.a_2.i(constraints)
        }
        // Any subclass that is not r_2 makes this cast throw ClassCastException.
        val factory = this as r_2
        val layoutDirection = factory.d.layoutDirection
        return LazyMeasuredItem(
            index, key, factory.e, crossAxisSize, offset, factory.f, layoutDirection,
            factory.g, factory.h, placeables, factory.i, contentType
        )
    }
}
