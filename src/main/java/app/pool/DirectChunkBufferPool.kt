/*
 * Each request allocates a new direct ByteBuffer of f_2.a bytes and returns the result of passing
 * it to i_2; returned instances are not kept.
 */
package app.pool

import app.buffer.CloseableBase
import io.ktor.utils.io.internal.f_2
import io.ktor.utils.io.internal.i_2
import java.nio.ByteBuffer

class DirectChunkBufferPool : CloseableBase() {

    override fun getValue(): Any {
        return i_2(ByteBuffer.allocateDirect(f_2.a))
    }

    override fun setValue(instance: Any) {
    }
}
