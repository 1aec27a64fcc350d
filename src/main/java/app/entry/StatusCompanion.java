/*
 * Supplies EntrySerializer.INSTANCE, the same shared serializer on every call.
 */
package app.entry;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class StatusCompanion {

    @NotNull
    public final KSerializer serializer() {
        return EntrySerializer.INSTANCE;
    }
}
