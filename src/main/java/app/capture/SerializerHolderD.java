package app.capture;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolderD {
    @NotNull
    public final ey.b_2 serializer() {
        return OrderNoSerializer.instance;
    }
}
