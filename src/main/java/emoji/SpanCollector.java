/*
 * Receives each span found in a text as start and end offsets with its SpanContext, and exposes
 * what was collected through getOutput.
 */
package emoji;

public interface SpanCollector {
    Object getOutput();

    /**
     * The implementations in this package return false once they need no further spans.
     */
    boolean addSpan(CharSequence charSequence, int start, int end, SpanContext spanContext);
}
