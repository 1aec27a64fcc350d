/*
 * Exposes the shared StringTripleSerializer instance as a kotlinx.serialization KSerializer
 * through serializer().
 */
package app.booking;

import app.text5.StringTripleSerializer;
import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class TimerSerializers {
    @NotNull
    public final KSerializer serializer() {
        return StringTripleSerializer.INSTANCE;
    }
}
