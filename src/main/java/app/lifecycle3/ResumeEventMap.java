/*
 * Builds an int table indexed by Lifecycle.Event ordinal, in which ON_RESUME maps to 1 and every
 * other event keeps the default 0, for switch statements to look up.
 */
package app.lifecycle3;

import androidx.lifecycle.Lifecycle;

// Switch table for lifecycle events; only ON_RESUME is mapped.
public abstract class ResumeEventMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] indexes = new int[Lifecycle.Event.values().length];
        // NoSuchFieldError is swallowed, so if ON_RESUME is missing at run time the table stays
        // all zeros instead of class initialization failing.
        try {
            indexes[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = indexes;
    }
}
