/*
 * Builds the single shared themeContent value at class initialization by passing
 * DiffCallback.composeBlock to CursorUtil.Y.
 */
package app.hilt;

import app.ui.items.DiffCallback;

import hd.CursorUtil;

public abstract class ThemeComposables {
    public static final m1.c_2 themeContent = CursorUtil.Y(-399166599, DiffCallback.composeBlock, false);
}
