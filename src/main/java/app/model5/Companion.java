/*
 * Returns the shared ConfigSerializer instance as this type's serializer.
 */
package app.model5;

import ey.b_2;

import org.jetbrains.annotations.NotNull;

public final class Companion {
    @NotNull
    public final b_2 serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
