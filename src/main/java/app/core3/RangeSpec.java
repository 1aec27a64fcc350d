/*
 * Abstract base whose start and end ranges are both Pair(0, 0), set once at construction and
 * returned by overridable getters. Subclasses must supply the minimum and maximum durations.
 */
package app.core3;

import kotlin.Pair;

public abstract class RangeSpec {
    public final Pair startRange;
    public final Pair endRange;

    public RangeSpec() {
        Integer zero = 0;
        Pair startRange = new Pair(zero, zero);
        this.startRange = startRange;
        Pair endRange = new Pair(zero, zero);
        this.endRange = endRange;
    }

    public abstract long getMaxDuration();

    public abstract long getMinDuration();

    public String tag() {
        return "";
    }

    public Pair getEndRange() {
        return this.endRange;
    }

    public Pair getStartRange() {
        return this.startRange;
    }
}
