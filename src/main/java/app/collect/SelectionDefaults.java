/*
 * Fixed handle dimensions, the semantics key for handle info, and a helper that shifts a packed
 * offset.
 */
package app.collect;

import app.ui.Offsets;

import dimension.Dimensions;

import geometry.Offset;

import measure.Measurement;

import merging.Policies;

import semantics.PropertyKey;

public abstract class SelectionDefaults {
    public static final float HandleSize;
    public static final float HandleHeight;
    public static final PropertyKey HandleInfoKey;

    static {
        Measurement measurement = Dimensions.DEFAULT;
        float size = 25;
        // HandleSize and HandleHeight share the same value, 25.
        HandleSize = size;
        HandleHeight = size;
        HandleInfoKey = new PropertyKey("SelectionHandleInfo", Policies.DEFAULT_MERGE);
    }

    public static final long offsetByOne(long j) {
        // Keeps x and lowers y by one, so (10, 20) becomes (10, 19).
        return Offsets.of(Offset.x(j), Offset.y(j) - 1.0f);
    }
}
