/*
 * Holds one static TypeScale, DEFAULT, assembled from eleven TextStyleSpec entries in a fixed
 * order. Each spec gives a size in sp, a font weight, a second sp value between 0 and 1.5, and
 * null for its fourth parameter, and all of them pass the same trailing int. Sizes fall from 40 sp
 * to 10 sp, with 16 and 14 sp repeated at several positions.
 */
package app.style;

import request.defaults.TypeScale;

import io.ktor.utils.io.TextUnits;

import app.util3.TextStyleSpec;

import font.Weight;

public abstract class TextStyles {

    // The trailing int arguments mark which constructor parameters take their defaults.
    public static final TypeScale DEFAULT = new TypeScale(
            new TextStyleSpec(TextUnits.sp(40), Weight.BOLD, TextUnits.sp(0), null, 16777081),
            new TextStyleSpec(TextUnits.sp(34), Weight.REGULAR, TextUnits.sp(0.25), null, 16777081),
            new TextStyleSpec(TextUnits.sp(24), Weight.REGULAR, TextUnits.sp(0), null, 16777081),
            new TextStyleSpec(TextUnits.sp(20), Weight.MEDIUM, TextUnits.sp(0.15), null, 16777081),
            new TextStyleSpec(TextUnits.sp(16), Weight.REGULAR, TextUnits.sp(0.15), null, 16777081),
            new TextStyleSpec(TextUnits.sp(14), Weight.MEDIUM, TextUnits.sp(0.1), null, 16777081),
            new TextStyleSpec(TextUnits.sp(16), Weight.REGULAR, TextUnits.sp(0.5), null, 16777081),
            new TextStyleSpec(TextUnits.sp(14), Weight.REGULAR, TextUnits.sp(0.25), null, 16777081),
            new TextStyleSpec(TextUnits.sp(16), Weight.BOLD, TextUnits.sp(1.0), null, 16777081),
            new TextStyleSpec(TextUnits.sp(12), Weight.REGULAR, TextUnits.sp(0.4), null, 16777081),
            new TextStyleSpec(TextUnits.sp(10), Weight.REGULAR, TextUnits.sp(1.5), null, 16777081),
            7);
}
