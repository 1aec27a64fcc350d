/*
 * Returns DisplayInfoSerializer.INSTANCE as the KSerializer, without creating a new serializer.
 */
package app.display2;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class SettingsSerializerCompanion {
    @NotNull
    public final KSerializer serializer() {
        return DisplayInfoSerializer.INSTANCE;
    }
}
