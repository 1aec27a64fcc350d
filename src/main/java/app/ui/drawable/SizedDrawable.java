/*
 * Wraps a Drawable in i_2 and reports the width and height given at construction as its intrinsic
 * size, so new SizedDrawable(d, 48, 32) reports 48 wide and 32 high.
 */
package app.ui.drawable;

import android.graphics.drawable.Drawable;

import g.i_2;

public final class SizedDrawable extends i_2 {
    public final int width;
    public final int height;

    public SizedDrawable(Drawable source, int width, int height) {
        super(source);
        this.width = width;
        this.height = height;
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.height;
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.width;
    }
}
