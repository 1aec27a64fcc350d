package app.hooks

import java.util.concurrent.atomic.AtomicLong

/** Told of every model instance made; keeps the count. */
object ModelHooks {
    val created = AtomicLong()

    fun onModelCreated() {
        created.incrementAndGet()
    }
}
