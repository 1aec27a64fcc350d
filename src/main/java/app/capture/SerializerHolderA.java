package app.capture;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolderA {
    @NotNull
    public final ey.b_2 serializer() {
        return SerializerRoot.instance;
    }
}
