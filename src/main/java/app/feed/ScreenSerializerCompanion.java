package app.feed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ScreenSerializerCompanion {

    @NotNull
    public final KSerializer serializer() {
        // Use the shared instance of SectionSerializer
        return SectionSerializer.INSTANCE;
    }
}
