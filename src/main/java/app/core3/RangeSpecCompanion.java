/*
 * serializer() hands back WifiInfoSerializer.INSTANCE, typed only as a raw KSerializer.
 */
package app.core3;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class RangeSpecCompanion {
    @NotNull
    public final KSerializer serializer() {
        return WifiInfoSerializer.INSTANCE;
    }
}
