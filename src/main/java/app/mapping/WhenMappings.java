/*
 * Builds a table indexed by Mode ordinal for switch statements; index 1 maps to case 1 and every
 * other entry stays 0.
 */
package app.mapping;

import choices.Choice;

import modes.Mode;

public abstract class WhenMappings {
    // Maps Mode ordinals to switch labels.
    public static final int[] $SwitchMap$modes$Mode;

    static {
        int[] mapping = new int[Mode.values().length];
        try {
            Choice choice = Mode.SECOND;
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$modes$Mode = mapping;
    }
}
