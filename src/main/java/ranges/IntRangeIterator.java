/*
 * Steps through integers from first toward last by step, and stops once it returns a value equal
 * to last.
 */
package ranges;

import kotlin.collections.IntIterator;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends IntIterator {
    public final int last;
    public boolean nextExists;
    public int next;
    public final int step;

    public IntRangeIterator(int first, int last, int step) {
        boolean hasFirst;
        this.step = step;
        this.last = last;
        // Empty when first lies beyond last in the step's direction. For example, (5, 1, 1) is
        // empty: next is then set to last, so the first nextInt throws.
        if (step > 0 ? first > last : first < last) {
            hasFirst = false;
        } else {
            hasFirst = true;
        }
        this.nextExists = hasFirst;
        if (!hasFirst) {
            first = last;
        }
        this.next = first;
    }

    @Override
    public final int nextInt() {
        int value = this.next;
        // The end is found only by equality, so last must be first plus a whole number of steps.
        // For example, (1, 5, 2) yields 1, 3, 5.
        if (value == this.last) {
            if (this.nextExists) {
                this.nextExists = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next = this.step + value;
        }
        return value;
    }

    @Override
    public final boolean hasNext() {
        return this.nextExists;
    }
}
