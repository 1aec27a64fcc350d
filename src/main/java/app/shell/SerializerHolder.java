/*
 * Gives the serializer for this type: always the shared EntryDataSerializer instance.
 */
package app.shell;

import app.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class SerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return EntryDataSerializer.INSTANCE;
    }
}
