/*
 * Parses one ZIP64 extended-information extra field per call. The caller passes each extra field's
 * header id and data size, and only id 1 is handled. Results go into the LongRef and BooleanRef
 * holders shared with the caller, so they persist across calls and can be read afterwards.
 */
package app.zip;

import app.files.BufferedByteSource;
import app.files.ByteSource;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import support.BooleanRef;
import support.LambdaBase;
import support.LongRef;

public final class Zip64ExtraReader extends LambdaBase implements Function2 {
    public final BooleanRef header;
    public final long minLength;
    public final LongRef uncompressedSize;
    public final ByteSource source;
    public final LongRef compressedSize;
    public final LongRef localHeaderOffset;

    public Zip64ExtraReader(BooleanRef header, long minLength, LongRef uncompressedSize, BufferedByteSource source, LongRef compressedSize, LongRef localHeaderOffset) {
        super(2);
        this.header = header;
        this.minLength = minLength;
        this.uncompressedSize = uncompressedSize;
        this.source = source;
        this.compressedSize = compressedSize;
        this.localHeaderOffset = localHeaderOffset;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        try {
            int headerId = ((Number) p0).intValue();
            long dataSize = ((Number) p1).longValue();
            // Records with any other header id read nothing here and just return Unit.
            if (headerId == 1) {
                BooleanRef seen = this.header;
                // The shared flag rejects a second id-1 field within the same extra data.
                if (seen.value) {
                    throw new IOException("bad zip: zip64 extra repeated");
                }
                seen.value = true;
                // minLength is checked against the declared size before any bytes are read.
                if (dataSize < this.minLength) {
                    throw new IOException("bad zip: zip64 extra too short");
                }
                LongRef size = this.uncompressedSize;
                long j = size.value;
                // In the ZIP format, 0xFFFFFFFF in the 32-bit field means the real value follows
                // as an 8-byte little-endian number. The reads follow the field order:
                // uncompressed size, then compressed size, then local header offset.
                size.value = j == 0xFFFFFFFFL ? this.source.readLongLe() : j;
                LongRef compressed = this.compressedSize;
                compressed.value = compressed.value == 0xFFFFFFFFL ? this.source.readLongLe() : 0L;
                LongRef offset = this.localHeaderOffset;
                offset.value = offset.value == 0xFFFFFFFFL ? this.source.readLongLe() : 0L;
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked exceptions such as IOException escape unchanged
        // without a throws clause; the return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
