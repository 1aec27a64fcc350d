/*
 * An immutable pair of packed color longs for selection handles and background. Equality is
 * checked per field through Colors.equal, the hash is built from both fields, and the string form
 * names both.
 */
package app.collect;

import colormodel.ColorModel;

import graphics.Colors;

import runtime.Longs;

/**
 * The colors to use for selection.
 */
public final class SelectionColors {

    /**
     * Color of the selection handles.
     */
    public final long handleColor;

    /**
     * Color of the selection background.
     */
    public final long backgroundColor;

    public SelectionColors(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public String toString() {
        // Both colors are printed through Colors.describe rather than as raw longs.
        return "SelectionColors(" +
                "selectionHandleColor=" + Colors.describe(handleColor) + ", " +
                "selectionBackgroundColor=" + Colors.describe(backgroundColor) +
                ")";
    }

    @Override
    public int hashCode() {
        ColorModel model = Colors.model;
        // Computes 31 * hash(handleColor) + hash(backgroundColor), so the order of the two fields
        // matters.
        int result = Longs.hash(handleColor) * 31;
        return Longs.hash(backgroundColor) + result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof SelectionColors)) return false;

        SelectionColors that = (SelectionColors) other;
        if (!Colors.equal(this.handleColor, that.handleColor)) return false;
        if (!Colors.equal(this.backgroundColor, that.backgroundColor)) return false;

        return true;
    }
}
