/*
 * Returns the shared ResultCodeSerializer.INSTANCE on every call rather than building a new
 * serializer.
 */
package app.contacts2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class POptionSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return ResultCodeSerializer.INSTANCE;
    }
}
