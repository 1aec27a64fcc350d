/*
 * Returns the shared ConfigSerializer instance as a KSerializer, the same object on every call.
 */
package app.webview;

import org.jetbrains.annotations.NotNull;

import serializers.KSerializer;

public final class SerializerProvider {
    @NotNull
    public final KSerializer serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
