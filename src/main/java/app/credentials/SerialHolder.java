/*
 * Returns the shared AppCredentialsSerializer instance on every call to serializer.
 */
package app.credentials;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerialHolder {
    @NotNull
    public final KSerializer serializer() { return AppCredentialsSerializer.INSTANCE; }
}
