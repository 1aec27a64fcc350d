/*
 * Stateless holder whose serializer method returns QuerySerializer.INSTANCE as an ey.b_2.
 */
package app.query;

import org.jetbrains.annotations.NotNull;

public final class ModelSerializers {
    public ModelSerializers() {}

    @NotNull
    public final ey.b_2 serializer() {
        return QuerySerializer.INSTANCE;
    }
}
