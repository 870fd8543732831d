/*
 * Closed range of floats from start to endInclusive. Every empty range equals every other empty
 * range and hashes to -1.
 */
package ranges;

public final class FloatRange {
    public final float endInclusive;
    public final float start;

    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    public static boolean lessThanOrEqual(Float first, Float second) {
        return first.floatValue() <= second.floatValue();
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof FloatRange)) {
            return false;
        }
        if (isEmpty() && ((FloatRange) obj).isEmpty()) {
            return true;
        }
        FloatRange floatRange = (FloatRange) obj;
        return this.start == floatRange.start && this.endInclusive == floatRange.endInclusive;
    }

    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // Adding 0.0f turns -0.0f into 0.0f, so ranges that == treats as equal also get the same
        // hash.
        return Float.hashCode(this.endInclusive + 0.0f) + (Float.hashCode(this.start + 0.0f) * 31);
    }

    public final boolean isEmpty() {
        // The range is empty when start is above endInclusive or either bound is NaN, since any
        // comparison with NaN is false. For example, 2.0..1.0 is empty.
        return !lessThanOrEqual(Float.valueOf(this.start), Float.valueOf(this.endInclusive));
    }

    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
