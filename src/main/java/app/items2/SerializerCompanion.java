/*
 * Hands callers the shared ItemListSerializer.instance; every serializer() call yields that same
 * object.
 */
package app.items2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion {

    @NotNull
    public final KSerializer serializer() {
        // Return the shared serializer instance
        return ItemListSerializer.instance;
    }
}
