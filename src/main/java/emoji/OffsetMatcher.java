/*
 * Finds the span that covers one character offset as spans are offered through addSpan, records
 * its bounds, and asks for no more spans once one reaches past the offset.
 */
package emoji;

public final class OffsetMatcher implements SpanCollector {
    public final int offset;
    /**
     * Both stay -1 when no offered span covered the offset.
     */
    public int matchStart = -1;
    public int matchEnd = -1;

    public OffsetMatcher(int i) {
        this.offset = i;
    }

    @Override
    public final Object getOutput() {
        return this;
    }

    @Override
    public final boolean addSpan(CharSequence charSequence, int start, int end, SpanContext spanContext) {
        int target = this.offset;
        // Spans are half-open, so with offset 5 a span [3,7) is recorded and returns false, [0,5)
        // returns true, and [6,9) returns false with nothing recorded.
        boolean contains = start <= target && target < end;
        if (contains) {
            this.matchStart = start;
            this.matchEnd = end;
        }
        if (end > target) {
            return false;
        }
        return true;
    }
}
