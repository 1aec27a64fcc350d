package app.serialization;

import org.jetbrains.annotations.NotNull;

import serial.KSerializer;

public final class SerializerCompanion {
    @NotNull
    public final KSerializer serializer() {
        // Always returns the same shared serializer instance.
        return ModelSerializer.INSTANCE;
    }
}
