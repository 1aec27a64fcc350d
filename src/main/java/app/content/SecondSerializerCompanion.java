/*
 * Returns the shared ContentGroupSerializer.instance from serializer() rather than creating a
 * serializer.
 */
package app.content;

import org.jetbrains.annotations.NotNull;

import app.codec.KSerializer;

public final class SecondSerializerCompanion {
    @NotNull
    public final KSerializer serializer() {
        return ContentGroupSerializer.instance;
    }
}
