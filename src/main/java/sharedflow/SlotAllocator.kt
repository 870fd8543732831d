/*
 * Hands out and reclaims shared-flow slots from a growable array under a lock on this object.
 * allocate scans circularly for a slot that accepts allocation, growing the array when full, while
 * free releases a slot and resumes the continuations it returns. A lazily created subscriber
 * counter is adjusted after each change, outside the lock.
 */
package sharedflow

import kotlin.coroutines.resume
import kotlinx.coroutines.channels.BufferOverflow

internal abstract class SlotAllocator {
    /**
     * Created lazily by the subclass on first allocate and replaced by a larger copy when full.
     */
    private var slots: Array<AbstractSharedFlowSlot?>? = null // guarded by this
    /**
     * Where the next circular scan starts, so freed slots near the front get reused.
     */
    private var nextSlotIndex = 0

    private var allocatedCount = 0

    private var subscriptionCount: SavingsCalculationResult? = null

    fun allocate(): AbstractSharedFlowSlot {
        val (slot, subscriptionCount) = synchronized(this) {
            val localSlots = slots.let { currentSlots->
                var array = currentSlots ?: createSlotArray().also { slots = it }

                // For example, two allocated slots in an array of size 2 give a copy of size 4
                // whose new entries are null.
                if (allocatedCount >= array.size) {
                    array = array.copyOf(array.size * 2).also { slots = it }
                }

                var i = nextSlotIndex

                var slot: AbstractSharedFlowSlot

                do {
                    // Null entries get a fresh slot on demand; the scan wraps to index 0 and stops
                    // at the first slot whose allocateLocked returns true.
                    slot = array[i] ?: createSlot().also { new -> array[i] = new }
                    i++

                    if (i >= array.size) i = 0
                } while (!slot.allocateLocked(this))

                nextSlotIndex = i
                allocatedCount++

                Pair(slot, this.subscriptionCount)
            }
            localSlots
        }

        // Done after the lock is released so the counter update never runs while holding this
        // lock.
        subscriptionCount?.adjustSubscribers(1)
        return slot
    }

    abstract fun createSlot(): AbstractSharedFlowSlot
    abstract fun createSlotArray(): Array<AbstractSharedFlowSlot?>

    fun free(slot: AbstractSharedFlowSlot) {

        val (subscriptionCount, toResume) = synchronized(this) {
            --allocatedCount

            val subscription = this.subscriptionCount

            // Once no slots are in use, scanning restarts from the front.
            if (allocatedCount == 0) nextSlotIndex = 0
            subscription to slot.freeLocked(this)
        }

        // Resume the continuations taken from the freed slot
        for (cont in toResume) {
            // Resumed outside the lock so resumed code cannot run while this lock is held.
            cont?.resume(Unit)
        }

        // Adjust subscription count only as the very last step
        subscriptionCount?.adjustSubscribers(-1)
    }

    /**
     * The counter is created on first request and seeded with the current allocatedCount, so later
     * plus-one and minus-one adjustments keep it in step.
     */
    fun getSubscriptionCount() = synchronized(this) {
        subscriptionCount ?: SavingsCalculationResult(
            replay = 1,
            bufferCapacity = Int.MAX_VALUE,
            onBufferOverflow = BufferOverflow.DROP_OLDEST)
            .also { result ->
                result.initCount(allocatedCount)
                subscriptionCount = result
            }
    }
}
