/*
 * Hands callers the shared CachedItemSerializer instance through serializer().
 */
package app.cache;

import org.jetbrains.annotations.NotNull;

public final class ProfileSerializers {
    @NotNull
    public final ey.b_2 serializer() {
        return CachedItemSerializer.INSTANCE;
    }
}
