/*
 * Hands out the shared CodeValueSerializer.INSTANCE on each call to serializer.
 */
package app.camera4;

import org.jetbrains.annotations.NotNull;

public final class SerializerAccess {
    @NotNull
    public final serialization.KSerializer serializer() {
        return CodeValueSerializer.INSTANCE;
    }
}
