/*
 * Gives callers the shared OptionsSerializer.instance; every serializer() call returns that one
 * object.
 */
package app.options;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerAccess {

    @NotNull
    public final KSerializer serializer() {
        // Return the shared serializer instance
        return OptionsSerializer.instance;
    }
}
