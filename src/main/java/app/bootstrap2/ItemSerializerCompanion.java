/*
 * Returns the single ResultSerializer instance whenever a serializer is asked for.
 */
package app.bootstrap2;

import serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class ItemSerializerCompanion {
  @NotNull
  public final KSerializer serializer() {
    return ResultSerializer.INSTANCE;
  }
}
