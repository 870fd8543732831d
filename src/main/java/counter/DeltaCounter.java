/*
 * A mutable int counter with value equality: two counters are equal when their counts match, the
 * hash is the count's hash, and it prints as DeltaCounter(count=N).
 */
package counter;

public final class DeltaCounter {
    /**
     * This field is public and mutable, so changing it after the counter is stored as a hash key
     * changes its hashCode.
     */
    public int count;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeltaCounter)) {
            return false;
        }
        DeltaCounter other = (DeltaCounter) o;
        return count == other.count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(count);
    }

    @Override
    public final String toString() {
        return new StringBuilder("DeltaCounter(count=").append(count).append(')').toString();
    }
}
