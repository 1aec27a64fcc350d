/*
 * Hands out the shared ConfigSerializer instance whenever a b_2 serializer is asked for.
 */
package app.config7;

import ey.b_2;
import org.jetbrains.annotations.NotNull;

public final class SerializerHolder {
    @NotNull
    public final b_2 serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
