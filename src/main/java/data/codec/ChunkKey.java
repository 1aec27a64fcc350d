/*
 * Serializable value type for four numbers: offset, length, count and checksum. equals and
 * hashCode use all four fields, so equal keys hash alike. One constructor builds keys directly;
 * the other takes a presence mask first and rejects input that lacks any field.
 */
package data.codec;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class ChunkKey {
    @NotNull
    public static final RecordSerializerCompanion Companion = new RecordSerializerCompanion();
    public final long checksum;
    public final int count;
    public final long offset;
    public final int length;

    /**
     * Argument order here is length, count, offset, checksum, unlike the mask constructor, which
     * takes offset first.
     */
    public ChunkKey(int length,
                    int count,
                    long offset,
                    long checksum) {
        this.offset = offset;
        this.length = length;
        this.count = count;
        this.checksum = checksum;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChunkKey)) return false;
        ChunkKey that = (ChunkKey) other;

        return this.offset == that.offset &&
                this.length == that.length &&
                this.count == that.count &&
                this.checksum == that.checksum;
    }

    @Override
    public final int hashCode() {
        // Each long is folded by XOR of its high and low 32 bits: offset 1L<<32 folds to 1.
        int result = ((int) (offset ^ (offset >>> 32)));
        // Fields are mixed in a fixed order with multiplier 31, covering the same fields that
        // equals compares.
        result = 31 * result + length;
        result = 31 * result + count;
        result = 31 * result + (int) (checksum ^ (checksum >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        return "VcfmtcuvyluEfpympBtrlfgwzmsemhGjcjhkFiuztowelppvn(opdgnysxNwatbbotrhYzrqkbunnNswibEzcxwk=" +
                this.offset +
                ", khufsGnjsmczfMbvfsddcfek=" +
                this.length +
                ", foelyepqfvYkvckkvNbnvzwjzkzBkglrmohoUxyobnk=" +
                this.count +
                ", yzdggpfiNotgorqcFmsvxzzEygqifwkaImvcwnp=" +
                this.checksum +
                ')';
    }

    public ChunkKey(int seen0,
                    long offset,
                    int length,
                    int count,
                    long checksum) {
        // Bits 0 to 3 of seen0 flag the four fields, and all must be set: seen0 7 gives 7 & 15 =
        // 7, not 15, so it throws.
        if (15 != (seen0 & 15)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(
                    seen0,
                    15,
                    RecordSerializer.INSTANCE.getDescriptor());
            // If the helper ever returned, throw null would still throw a NullPointerException, so
            // no instance is built.
            throw null;
        }

        this.offset = offset;
        this.length = length;
        this.count = count;
        this.checksum = checksum;
    }
}
