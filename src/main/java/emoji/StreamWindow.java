/*
 * In the flow-control role, writeBuffered sends queued bytes in frames that fit both the writer's
 * limit and the smaller of this stream's window and the connection's window. It debits both
 * windows for every frame and flushes the stream when the stream's own window drops below 32768.
 * Once the queue is empty, a Runnable stored in current runs. In the matching role, reset returns
 * to the root sequence kept in buffer, and shouldSkipSequence judges the current sequence from its
 * metadata. Methods of each role cast the shared fields to that role's types, so they may only be
 * called on an object built by that role's constructor.
 */
package emoji;

import java.io.IOException;
import java.util.Arrays;

import buffers.BufferSegmentPool;
import flowcontrol.FlowControlBase;
import flowcontrol.FlowControlStream;
import framing.FrameWriter;
import metadata.MetadataTable;
import streams.StreamConfig;
import streams.StreamHandle;
import transport.Connection;
import writes.ReadResult;

// Serves two roles: outbound flow-control state for a stream (first constructor)
// and emoji sequence matching state (second constructor).
public final class StreamWindow {
    public RegisterSelfAssessmentStatus current;
    /**
     * Send window in the flow-control role; in the matching role it is read only by
     * shouldSkipSequence.
     */
    public int window;
    /**
     * End-of-stream flag for the final frame, or the hasNextSequence value in the matching role.
     */
    public boolean endStream;
    public Object stream;
    /**
     * Stream id written on each frame; in the matching role a state value that starts at 1.
     */
    public int streamId;
    /**
     * Queued outbound bytes, or the root sequence that reset() returns to.
     */
    public final Object buffer;
    /**
     * The owning connection, or the terminal codepoint array in the matching role.
     */
    public final Object connection;
    public int bufferedCount;

    public StreamWindow(Connection connection, int i, int i2, StreamConfig streamConfig) {
        this.connection = connection;
        this.buffer = new BufferSegmentPool();
        this.endStream = false;
        this.streamId = i;
        this.window = i2;
        this.stream = streamConfig;
    }

    public StreamWindow(RegisterSelfAssessmentStatus nextSequence, boolean hasNextSequence, int[] terminalSequences) {
        this.streamId = 1;
        this.buffer = nextSequence;
        this.current = nextSequence;
        this.endStream = hasNextSequence;
        this.connection = terminalSequences;
    }

    public final boolean hasBufferedData() {
        return ((BufferSegmentPool) this.buffer).size > 0;
    }

    public final int increaseWindow(int windowUpdateIncrement) {
        // Only positive increments are checked: window 2147483000 plus 1000 throws, because
        // Integer.MAX_VALUE minus 1000 is 2147482647, which is below the window. Negative
        // increments, as writeData passes, are applied without a check.
        if (windowUpdateIncrement > 0 && Integer.MAX_VALUE - windowUpdateIncrement < this.window) {
            throw new IllegalArgumentException("Window size overflow for stream: " + this.streamId);
        }
        int i = this.window + windowUpdateIncrement;
        this.window = i;
        return i;
    }

    public final void reset() {
        this.streamId = 1;
        this.current = (RegisterSelfAssessmentStatus) this.buffer;
        this.bufferedCount = 0;
    }

    public final boolean shouldSkipSequence() {
        MetadataTable table = this.current.emojiMetadata.getMetadataTable();
        int o = table.offsetOf(6);
        // True when field 6 of the current sequence's metadata is present and nonzero, or when
        // window equals 65039.
        if ((o == 0 || table.buffer.get(o + table.offset) == (byte) 0) && this.window != 65039) {
            // With endStream set, the sequence is skipped unless its first codepoint is in the
            // terminal array. binarySearch needs that array sorted ascending, and a null array
            // skips every such sequence.
            if (this.endStream) {
                int[] iArr = (int[]) this.connection;
                if (iArr == null || Arrays.binarySearch(iArr, this.current.emojiMetadata.getCodepoint(0)) < 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int availableWindow() {
        // The stream can send only what both windows allow, so 100 and 40 give 40.
        return Math.min(this.window, ((StreamWindow) ((Connection) this.connection).connectionWindow).window);
    }

    /**
     * Splits amount into frames no longer than the writer's maxDataLength, so 40000 with a 16384
     * limit gives 16384, 16384 and 7232. Both windows are debited before each frame is written.
     * Because the loop is do-while, an amount of 0 still writes one empty frame.
     */
    public final void writeData(int amount, BufferSegmentPool source, boolean flush) {
        int bound;
        do {
            bound = Math.min(amount, ((FrameWriter) ((Connection) this.connection).writer).maxDataLength());
            ((StreamWindow) ((Connection) this.connection).connectionWindow).increaseWindow(-bound);
            increaseWindow(-bound);
            try {
                // Only the frame that drains the source carries the end flag, and only when flush
                // is set.
                boolean last = source.size == ((long) bound) && flush;
                ((FrameWriter) ((Connection) this.connection).writer).data(this.streamId, bound, source, last);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }

            FlowControlStream stream = (FlowControlStream) ((StreamHandle) this.stream);
            boolean crossedThreshold = false;
            synchronized (stream.lock) {
                com.google.common.base.a_2.l("onStreamAllocated was not called, but it seems the stream is active", stream.allocated);
                // crossedThreshold is true only for the frame that takes the stream's window from
                // 32768 or more to below it, so the flush happens once per crossing.
                boolean wasBelow = stream.windowSize < 32768;
                stream.windowSize -= bound;
                crossedThreshold = !wasBelow && stream.windowSize < 32768;
            }
            if (crossedThreshold) {
                boolean isWindowOpen;
                // isWindowOpen is read under the lock again, and flush is then called outside it.
                synchronized (stream.lock) {
                    isWindowOpen = stream.isWindowOpen();
                }
                if (isWindowOpen) {
                    ((FlowControlBase) stream).flusher.flush();
                }
            }
            amount -= bound;
        } while (amount > 0);
    }

    public final void writeBuffered(int budget, ReadResult result) {
        // With budget 100, a window of 60 and 80 bytes buffered, 60 bytes go out without the end
        // flag; both windows are then 0 and the loop stops.
        int innerBudget = Math.min(budget, availableWindow());
        int written = 0;
        while (hasBufferedData() && innerBudget > 0) {
            BufferSegmentPool buffer;
            buffer = (BufferSegmentPool) this.buffer;
            // When everything buffered fits, the end-of-stream flag goes with it; a partial write
            // never sets it.
            if (innerBudget >= buffer.size) {
                written += (int) buffer.size;
                writeData((int) buffer.size, buffer, endStream);
            } else {
                written += innerBudget;
                writeData(innerBudget, buffer, false);
            }
            // result.count gains one per writeData call, even when that call writes several
            // frames.
            result.count++;
            innerBudget = Math.min(budget - written, availableWindow());
        }
        // Once the queue is empty, the Runnable held in current runs and is cleared so that the
        // same stored Runnable does not run twice.
        if (!hasBufferedData() && this.current != null) {
            Runnable runnable = (Runnable) ((Object) this.current);
            runnable.run();
            this.current = null;
        }
    }
}
