/*
 * Item factory for lazy grid measurement that hands the measure scope, layout measure scope and
 * slotsPerLine to LazyMeasuredItemFactory and keeps the rest as final fields.
 */
package app.lazygrid.measure;

import app.lazylist2.LazyLayoutMeasureScope;

public final class ItemSpec extends LazyMeasuredItemFactory {
    public final LazyLayoutMeasureScope measurePolicy;
    public final boolean reverse;
    public final boolean vertical;
    public final int spacing;
    public final int count;
    public final long seed;

    /**
     * The layout measure scope is both passed up and kept here as measurePolicy; the other
     * arguments land under different names, such as mirrorMeasure in reverse and slotSize in
     * count.
     */
    public ItemSpec(MeasureScope measureScope, LazyLayoutMeasureScope lazyLayoutMeasureScope, int slotsPerLine, boolean mirrorMeasure, boolean mirrorLayout, int line, int slotSize, long constraints) {
        super(measureScope, lazyLayoutMeasureScope, slotsPerLine);
        this.measurePolicy = lazyLayoutMeasureScope;
        this.reverse = mirrorMeasure;
        this.vertical = mirrorLayout;
        this.spacing = line;
        this.count = slotSize;
        this.seed = constraints;
    }
}
