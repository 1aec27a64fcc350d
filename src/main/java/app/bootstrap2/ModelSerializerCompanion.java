/*
 * Supplies the shared SnapshotSerializer instance whenever serializer is called.
 */
package app.bootstrap2;

import serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class ModelSerializerCompanion {
  @NotNull
  public final KSerializer serializer() {
    return SnapshotSerializer.instance;
  }
}
