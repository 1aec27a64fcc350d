/*
 * serializer() gives out ProfileSerializer.INSTANCE as a raw KSerializer, read from that shared
 * field each time.
 */
package app.cache.profile;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class MediaSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return ProfileSerializer.INSTANCE;
    }
}
