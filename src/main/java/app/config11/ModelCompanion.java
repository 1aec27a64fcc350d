/*
 * Returns the ConfigSerializer.INSTANCE singleton each time serializer is called.
 */
package app.config11;

import serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class ModelCompanion {
  @NotNull
  public final KSerializer serializer() {
    return ConfigSerializer.INSTANCE;
  }
}
