/*
 * Static animation and offset constants for selection handles, computed once when the class loads.
 */
package app.collect;

import app.anim2.Spring;
import app.anim2.Vector2;
import app.anim2.VectorConverter;
import app.anim2.VectorConverters;

import app.lazylist2.OffsetConverters;

import app.ui.Offsets;

import geometry.Offset;

public abstract class SelectionConstants {
    public static final long DefaultHandleSize;
    public static final Spring DefaultHandleColor;
    public static final Vector2 UnsetOffset;
    public static final VectorConverter OffsetConverter;

    static {
        // Both coordinates are NaN, and NaN compares unequal to every float, including itself.
        Vector2 unset = new Vector2(Float.NaN, Float.NaN);
        UnsetOffset = unset;
        VectorConverter converter = VectorConverters.create(OffsetConverters.toVector, OffsetConverters.fromVector);
        OffsetConverter = converter;
        float f = 0.01f;
        // Packs 0.01 for both x and y, and the same long seeds the Spring's Offset.
        long threshold = Offsets.of(f, f);
        DefaultHandleSize = threshold;
        DefaultHandleColor = new Spring(new Offset(threshold), 3);
    }
}
