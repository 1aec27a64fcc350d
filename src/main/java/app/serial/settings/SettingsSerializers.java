/*
 * Hands callers the shared ResponseSerializer instance through serializer().
 */
package app.serial.settings;

import org.jetbrains.annotations.NotNull;

public final class SettingsSerializers {
    @NotNull
    public final ey.b_2 serializer() {
        return ResponseSerializer.INSTANCE;
    }
}
