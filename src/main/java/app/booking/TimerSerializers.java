package app.booking;

import org.jetbrains.annotations.NotNull;

/**
 * Always returns the shared StringTripleSerializer instance.
 */
public final class TimerSerializers {
    @NotNull
    public final ey.b_2 serializer() {
        return StringTripleSerializer.INSTANCE;
    }
}
