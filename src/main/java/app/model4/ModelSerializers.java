/*
 * Gives the serializer for this model type: always the shared ProgressSerializer instance.
 */
package app.model4;

import app.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class ModelSerializers {
    @NotNull
    public final KSerializer serializer() {
        return ProgressSerializer.INSTANCE;
    }
}
