/*
 * Supplies ChunkBuffer instances in two modes chosen by kind. Kind 0 always hands out the
 * ChunkBuffer.Empty singleton and accepts only that instance back. Other kinds borrow from and
 * return to ChunkPools.defaultPool. setValue and close forward to recycle and clear.
 */
package app.pool

import app.buffer.Resource
import chunks.ChunkPools

public class ChunkBufferPool(val kind: Int) : Resource<ChunkBuffer> {

    override fun getValue(): ChunkBuffer {
        when (this.kind) {
            0 -> return ChunkBuffer.Empty
            else -> return ChunkPools.defaultPool.getValue() as ChunkBuffer
        }
    }

    override fun setValue(instance: ChunkBuffer) {
        when (this.kind) {
            0 -> this.recycle(instance)
            else -> this.recycle(instance)
        }
    }


    override fun close() {
        when (this.kind) {
            0 -> this.clear()
            else -> this.clear()
        }
    }

    public fun recycle(instance: ChunkBuffer): Unit {
        when (this.kind) {
            0 -> {
                // Returning any other buffer throws IllegalArgumentException.
                require(instance === ChunkBuffer.Empty) { "Only ChunkBuffer.Empty instance could be recycled." }
            }

            else -> ChunkPools.defaultPool.setValue(instance)
        }
    }


    /**
     * For nonzero kinds this disposes the default pool that all such instances share.
     */
    public fun clear(): Unit {
        when (this.kind) {
            0 -> {}
            else -> ChunkPools.defaultPool.dispose()
        }
    }
}
