/*
 * Exposes the shared ItemListSerializer.INSTANCE as the serializer for item lists, and every call
 * returns that same object.
 */
package app.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ItemListCompanion {
    @NotNull
    public final KSerializer serializer() {
        return ItemListSerializer.INSTANCE;
    }
}
