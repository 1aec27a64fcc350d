/*
 * Returns the shared FilterParamsSerializer.INSTANCE on every call rather than building a new
 * serializer.
 */
package app.contacts2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NOptionSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return FilterParamsSerializer.INSTANCE;
    }
}
