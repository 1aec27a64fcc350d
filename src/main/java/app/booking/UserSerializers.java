/*
 * Hands callers the shared DeviceInfoSerializer instance through serializer().
 */
package app.booking;

import org.jetbrains.annotations.NotNull;

public final class UserSerializers {
    @NotNull
    public final ey.b_2 serializer() {
        return DeviceInfoSerializer.INSTANCE;
    }
}
