/*
 * ChunkKey's Companion type; serializer() gives RecordSerializer.INSTANCE, whose descriptor also
 * appears in ChunkKey's missing-field error.
 */
package data.codec;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RecordSerializerCompanion {
    @NotNull
    public final KSerializer serializer() {
        // Return the shared serializer instance
        return RecordSerializer.INSTANCE;
    }
}
