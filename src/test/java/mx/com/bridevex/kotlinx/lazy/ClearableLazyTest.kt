/*
 * Tests a clearable lazy holder, counting initializer runs to show when a value is cached,
 * cleared, retried after failure, or read through delegation.
 */
package mx.com.bridevex.kotlinx.lazy

import kotlin.test.*

class ClearableLazyTest {

    @Test
    fun computesOnceAndKeepsNull() {
        var runs = 0
        // A null result still counts as computed, so two reads leave runs at 1.
        val holder = clearableLazy { runs++; null }
        assertNull(holder.value)
        assertNull(holder.value)
        assertEquals(1, runs)
    }

    @Test
    fun clearResetsInitializedAndRecomputes() {
        var runs = 0
        val holder = clearableLazy { ++runs }
        assertFalse(holder.isInitialized())
        assertEquals(1, holder.value)
        assertTrue(holder.isInitialized())
        holder.clear()
        assertFalse(holder.isInitialized())
        assertEquals(2, holder.value)
    }

    @Test
    fun failedInitializerIsRetried() {
        var runs = 0
        // Run 1 throws and run 2 returns 2, so a failure leaves the holder uninitialized.
        val holder = clearableLazy { if (++runs == 1) error("first") else runs }
        assertFailsWith<IllegalStateException> { holder.value }
        assertFalse(holder.isInitialized())
        assertEquals(2, holder.value)
    }

    @Test
    fun worksAsDelegate() {
        var runs = 0
        val holder = clearableLazy { ++runs }
        val x by holder
        assertEquals(1, x)
        holder.clear()
        // Each read of x goes through holder, so after clear it sees the recomputed 2.
        assertEquals(2, x)
    }
}
