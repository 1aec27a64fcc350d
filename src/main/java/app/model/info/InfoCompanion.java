/*
 * Supplies RecordSerializer.INSTANCE, the same shared serializer on every call.
 */
package app.model.info;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class InfoCompanion {

    @NotNull
    public final KSerializer serializer() {
        return RecordSerializer.INSTANCE;
    }
}
