/*
 * Returns the shared StoredItemSerializer.instance from serializer(), with nothing created per
 * call.
 */
package app.content;

import org.jetbrains.annotations.NotNull;

import app.codec.KSerializer;

public final class FirstSerializerCompanion {
    @NotNull
    public final KSerializer serializer() {
        return StoredItemSerializer.instance;
    }
}
