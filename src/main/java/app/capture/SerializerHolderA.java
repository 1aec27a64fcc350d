package app.capture;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolderA {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return SerializerRootSerializer.INSTANCE;
    }
}
