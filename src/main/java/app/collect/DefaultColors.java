/*
 * Holds the local value for selection colors and a fallback SelectionColors whose background
 * reuses the handle color at 40% alpha.
 */
package app.collect;

import app.ui2.DefaultValueFactory;

import builders.FlowBuilders;

import composing.LocalValue;

import graphics.Colors;

public abstract class DefaultColors {
    public static final LocalValue colorSource;
    public static final SelectionColors defaultColors;

    static {
        colorSource = FlowBuilders.localOf(DefaultValueFactory.colorsDefault);
        long color = androidx.compose.ui.graphics.a_2.d(4282550004L);
        defaultColors = new SelectionColors(color, Colors.withAlpha(color, 0.4f));
    }
}
