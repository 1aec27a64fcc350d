/*
 * Returns the shared ConfigSerializer.INSTANCE on every call rather than building a new
 * serializer.
 */
package app.config18;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SettingsSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
