/*
 * Exposes a companion accessor whose serializer() returns the shared ProfileSerializer singleton.
 */
package app.model11;

import org.jetbrains.annotations.NotNull;

public final class ModelCompanion {
    public ModelCompanion() {
    }

    @NotNull
    public final serialization.KSerializer serializer() {
        return app.model11.ProfileSerializer.INSTANCE;
    }
}
