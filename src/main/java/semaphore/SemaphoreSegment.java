/*
 * Linked-list segment of a semaphore that holds segmentSize atomic slots, all initially null, and
 * reports its size from the same constant so the two always agree.
 */
package semaphore;

import segments.LinkedSegment;

import coroutine.ExecutionContext;

import java.util.concurrent.atomic.AtomicReferenceArray;

// 信号量段
public final class SemaphoreSegment extends LinkedSegment {
    public final AtomicReferenceArray slots = new AtomicReferenceArray(SemaphoreConstants.segmentSize);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }
    
    @Override
    public final int getSize() {
        return SemaphoreConstants.segmentSize;
    }
    
    @Override
    public final void cancelSlot(int index, ExecutionContext context) {
        // The slot is overwritten with the CANCELLED sentinel before the base segment is told
        // through onSlotCleaned.
        slots.set(index, SemaphoreConstants.cancelled);
        onSlotCleaned();
    }
    
    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + id + ", hashCode=" + hashCode() + "]";
    }
}
