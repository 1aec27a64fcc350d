package app.capture;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolderB {
    @NotNull
    public final ey.b_2 serializer() {
        return PanFrontSerializer.instance;
    }
}
