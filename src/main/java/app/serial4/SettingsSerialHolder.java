/*
 * Returns the shared RecordSerializer instance on every call to serializer.
 */
package app.serial4;

import serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SettingsSerialHolder {
    @NotNull
    public final KSerializer serializer() { return RecordSerializer.INSTANCE; }
}
