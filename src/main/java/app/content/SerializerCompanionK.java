/*
 * Returns the shared PageDataSerializer.instance whenever serializer() is called.
 */
package app.content;

import org.jetbrains.annotations.NotNull;

import app.codec.KSerializer;

public final class SerializerCompanionK {
    @NotNull
    public final KSerializer serializer() {
        return PageDataSerializer.instance;
    }
}
