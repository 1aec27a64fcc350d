/*
 * Builds two static int tables indexed by enum ordinal, filled once when the class is loaded.
 * ViewMode ordinals 0 to 3 map to 1 to 4, and p_2 ordinal 0 maps to 1.
 */
package app.config18;

import androidx.lifecycle.p_2;

import app.modes.ViewMode;

// Ordinal lookup tables for switch statements over these enums.
public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$app$modes$ViewMode;
    public static final int[] $SwitchMap$androidx$lifecycle$p_2;

    static {
        // The table is sized by values().length, so any slot not written stays 0. With four
        // ViewMode constants the table is {1, 2, 3, 4}.
        int[] modeMap = new int[ViewMode.values().length];
        // A NoSuchFieldError inside a try leaves that slot at 0 instead of failing class loading.
        try {
            ViewMode mode = ViewMode.DEFAULT;
            modeMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ViewMode mode = ViewMode.DEFAULT;
            modeMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ViewMode mode = ViewMode.DEFAULT;
            modeMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ViewMode mode = ViewMode.DEFAULT;
            modeMap[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$modes$ViewMode = modeMap;
        int[] lifecycleMap = new int[p_2.values().length];
        try {
            lifecycleMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$lifecycle$p_2 = lifecycleMap;
    }
}
