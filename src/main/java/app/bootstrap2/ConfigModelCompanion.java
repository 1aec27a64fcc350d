/*
 * Returns the single ConfigSerializer instance whenever a serializer is requested.
 */
package app.bootstrap2;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class ConfigModelCompanion {
  @NotNull
  public final KSerializer serializer() {
    return ConfigSerializer.INSTANCE;
  }
}
