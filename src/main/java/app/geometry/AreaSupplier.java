/*
 * Zero-argument function that returns width times height as a boxed Double. The product is
 * computed again on each invoke from the two values fixed at construction, so 3.0 and 4.0 give
 * 12.0.
 */
package app.geometry;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AreaSupplier extends Lambda implements Function0 {
    public final double width;
    public final double height;

    public AreaSupplier(double width, double height) {
        super(0);
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke() {
        return Double.valueOf(this.width * this.height);
    }
}
