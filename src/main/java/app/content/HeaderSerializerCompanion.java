/*
 * Returns StatsSerializer.instance; ColorScheme.Companion is an instance of this class.
 */
package app.content;

import org.jetbrains.annotations.NotNull;

import app.codec.KSerializer;

public final class HeaderSerializerCompanion {
    @NotNull
    public final KSerializer serializer() {
        return StatsSerializer.instance;
    }
}
