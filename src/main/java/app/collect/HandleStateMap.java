/*
 * Builds a lookup array sized to HandleType's constant count, filling slots 1, 2 and 0 with 1, 2
 * and 3; any further slots stay 0.
 */
package app.collect;

import app.ui.HandleType;

// Maps handle type ordinals to switch indices
public abstract class HandleStateMap {
    public static final int[] $SwitchMap$app$ui$HandleType;

    static {
        int[] mapping = new int[HandleType.values().length];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[0] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$HandleType = mapping;
    }
}
