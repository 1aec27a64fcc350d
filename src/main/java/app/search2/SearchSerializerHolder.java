/*
 * serializer() returns SearchSerializer.INSTANCE, read from that shared field, as a raw
 * KSerializer.
 */
package app.search2;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class SearchSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return SearchSerializer.INSTANCE;
    }
}
