/*
 * Hands callers the shared SimInfoSerializer instance through serializer().
 */
package app.booking;

import org.jetbrains.annotations.NotNull;

public final class SettingsSerializerHolder {
    @NotNull
    public final ey.b_2 serializer() {
        return SimInfoSerializer.INSTANCE;
    }
}
