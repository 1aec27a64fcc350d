package app.serial6;

import org.jetbrains.annotations.NotNull;

public final class SettingsSerializers {
    public SettingsSerializers() {}

    @NotNull
    public final ey.b_2 serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
