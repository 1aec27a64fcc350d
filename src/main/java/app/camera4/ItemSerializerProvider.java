/*
 * Returns the single PayloadSerializer.instance on every call to serializer.
 */
package app.camera4;

import org.jetbrains.annotations.NotNull;

public final class ItemSerializerProvider {
    @NotNull
    public final serialization.KSerializer serializer() {
        return PayloadSerializer.instance;
    }
}
