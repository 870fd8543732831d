package emoji;

/**
 * What is known about a matched range; flags carries its bits.
 */
public final class SpanContext {
    public int flags;
}
