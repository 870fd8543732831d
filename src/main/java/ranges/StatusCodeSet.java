/*
 * Integer progression used as a set of the values between first and last. All empty sets are equal
 * and hash to -1.
 */
package ranges;

public final class StatusCodeSet extends IntProgression {
    /**
     * 1..0 is empty because first exceeds last, so contains is false for every value.
     */
    public static final StatusCodeSet EMPTY = new StatusCodeSet(1, 0, 1);

    public StatusCodeSet(int first, int last, int step) {
        super(first, last, step);
    }

    public final boolean contains(int value) {
        // Checks only the bounds and ignores step. For example, 200..299 contains 250.
        if (this.first <= value && value <= this.last) {
            return true;
        }
        return false;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof StatusCodeSet)) {
            return false;
        }
        if (isEmpty() && ((StatusCodeSet) obj).isEmpty()) {
            return true;
        }
        StatusCodeSet statusCodeSet = (StatusCodeSet) obj;
        // Step is not compared, so sets with the same bounds but different steps are equal.
        if (this.first == statusCodeSet.first && this.last == statusCodeSet.last) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (this.first * 31) + this.last;
    }

    @Override
    public final boolean isEmpty() {
        if (this.first > this.last) {
            return true;
        }
        return false;
    }

    public final String toString() {
        return this.first + ".." + this.last;
    }
}
