/*
 * Supplies AuthResultSerializer.INSTANCE, the same shared serializer on every call.
 */
package app.core5;

import org.jetbrains.annotations.NotNull;
import serialization.KSerializer;

public final class UiStatusCompanion {

    @NotNull
    public final KSerializer serializer() {
        return AuthResultSerializer.INSTANCE;
    }
}
