/*
 * serializer() returns CodeValueSerializer.INSTANCE as an untyped KSerializer, reading the shared
 * field on each call.
 */
package app.auth4;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class AuthSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return CodeValueSerializer.INSTANCE;
    }
}
