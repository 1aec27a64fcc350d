/*
 * Returns PayloadSerializer.INSTANCE as the KSerializer for this model, without building a new
 * one.
 */
package app.model3;

import app.payload2.PayloadSerializer;
import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion {
    @NotNull
    public final KSerializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
