package app.capture;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolderC {
    @NotNull
    public final ey.b_2 serializer() {
        return AppInfoSerializer.instance;
    }
}
