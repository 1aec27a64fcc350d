/*
 * Returns the shared PayloadSerializer.instance whenever serializer() is called.
 */
package app.content;

import org.jetbrains.annotations.NotNull;

import app.codec.KSerializer;

public final class ThirdSerializerCompanion {
    @NotNull
    public final KSerializer serializer() {
        return PayloadSerializer.instance;
    }
}
