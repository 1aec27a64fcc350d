/*
 * Returns the single shared ReadingsSerializer instance as the serializer.
 */
package app.serial2;

import org.jetbrains.annotations.NotNull;

import serialization.KSerializer;

public final class SerialCompanion {
    @NotNull
    public final KSerializer serializer() { return ReadingsSerializer.INSTANCE; }}
