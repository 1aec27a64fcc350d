package app.bootstrap2;

import serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class ConfigModelCompanion {
  @NotNull
  public final KSerializer serializer() {
    return ConfigSerializer.INSTANCE;
  }
}
