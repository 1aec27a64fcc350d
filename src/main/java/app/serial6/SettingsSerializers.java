/*
 * Stateless holder whose serializer method returns PayloadSerializer.INSTANCE typed as a
 * kotlinx.serialization KSerializer.
 */
package app.serial6;

import org.jetbrains.annotations.NotNull;

public final class SettingsSerializers {
    public SettingsSerializers() {}

    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
