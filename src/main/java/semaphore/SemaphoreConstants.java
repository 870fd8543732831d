/*
 * Shared semaphore settings and sentinel objects. maxSpinCycles and segmentSize are each read once
 * at class initialisation through readIntProperty under their kotlinx.coroutines property names.
 * segmentSize sets the slot count of every SemaphoreSegment. The PERMIT, TAKEN, BROKEN and
 * CANCELLED objects are separate instances for marking slot states; SemaphoreSegment.cancelSlot
 * writes the cancelled one.
 */
package semaphore;

import tracking.AnalyticsTracker;

import emoji.LibraryInfoLogger;

/**
 * Semaphore sentinel objects.
 */
// 信号量，哨兵对象
public abstract class SemaphoreConstants {
    public static final int maxSpinCycles = AnalyticsTracker.readIntProperty("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12);

    public static final LibraryInfoLogger permit = new LibraryInfoLogger("PERMIT", 8, 0);
    public static final LibraryInfoLogger taken = new LibraryInfoLogger("TAKEN", 8, 0);
    public static final LibraryInfoLogger broken = new LibraryInfoLogger("BROKEN", 8, 0);
    public static final LibraryInfoLogger cancelled = new LibraryInfoLogger("CANCELLED", 8, 0);

// 每个段中的插槽数量。
// semaphore中段的大小
    public static final int segmentSize = AnalyticsTracker.readIntProperty("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12);
}
