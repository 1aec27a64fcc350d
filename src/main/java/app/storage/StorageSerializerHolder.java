/*
 * serializer() hands out SettingsSerializer.INSTANCE, typed only as a raw KSerializer.
 */
package app.storage;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class StorageSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return SettingsSerializer.INSTANCE;
    }
}
