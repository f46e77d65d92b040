/*
 * Gives each instance an id from a shared atomic counter, advanced with compare-and-set retries so
 * concurrent constructors get distinct values; each id has 0x6b in its top byte.
 */
package app.base

import java.util.concurrent.atomic.AtomicInteger

class IdGenerator {
    val id: Int

    init {
        var current: Int
        var nextId: Int
        do {
            current = counter.get()
            nextId = current + 1
            // Keep the counter within the low 24 bits
            if (nextId > 0xFFFFFF) {
                nextId = 1
            }
        } while (!counter.compareAndSet(current, nextId))
        // Uses the value before the increment, so counter 5 gives 0x6b000005; after 0xFFFFFF the
        // counter wraps to 1.
        this.id = 0x6b000000 or current
    }

    companion object {
        val counter = AtomicInteger(1)
    }
}
