/*
 * Orders, compares and hashes partial values index by index: for each index from 0 to size()-1 the
 * code pairs the l value with the e type, which e gets by calling q() on d(i, a()). f is a strict
 * less-than built on compareTo.
 */
package org.joda.time.base;

import com.google.firebase.messaging.zzi;

import org.joda.time.Chronology;
import org.joda.time.DateTimeField;
import org.joda.time.DateTimeFieldType$StandardDateTimeFieldType;
import org.joda.time.ReadablePartial;

public abstract class BaseLocal implements ReadablePartial, Comparable {
    public abstract DateTimeField d(int i, Chronology chronology);

    public DateTimeFieldType$StandardDateTimeFieldType e(int i) {
        return d(i, a()).q();
    }

    /**
     * Ordering is lexicographic by l values. Sizes and e types must match at every index, and the
     * argument must be a BaseLocal for the cast, or a ClassCastException is thrown. Example: [5,
     * 2] against [5, 7] ties at index 0 and returns -1 at index 1.
     */
    @Override
    public int compareTo(ReadablePartial readablePartial) {
        if (this == readablePartial) {
            return 0;
        }
        if (size() == readablePartial.size()) {
            for (int i = 0; i < size(); i++) {
                if (e(i) != ((BaseLocal) readablePartial).e(i)) {
                    throw new ClassCastException("ReadablePartial objects must have matching field types");
                }
            }
            for (int i2 = 0; i2 < size(); i2++) {
                if (l(i2) > readablePartial.l(i2)) {
                    return 1;
                }
                if (l(i2) < readablePartial.l(i2)) {
                    return -1;
                }
            }
            return 0;
        }
        throw new ClassCastException("ReadablePartial objects must have matching field types");
    }

    /**
     * Mismatched sizes, values or types return false here, and the two a() results must also pass
     * zzi.U.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadablePartial)) {
            return false;
        }
        ReadablePartial readablePartial = (ReadablePartial) obj;
        if (size() != readablePartial.size()) {
            return false;
        }
        for (int i = 0; i < size(); i++) {
            if (l(i) != readablePartial.l(i) || e(i) != ((BaseLocal) readablePartial).e(i)) {
                return false;
            }
        }
        if (zzi.U(a(), readablePartial.a())) {
            return true;
        }
        return false;
    }

    /**
     * Throws whatever compareTo throws.
     */
    public boolean f(ReadablePartial readablePartial) {
        return compareTo(readablePartial) < 0;
    }

    /**
     * Folds each value and type in with multiplier 23 from a seed of 157, then adds the hash of
     * a(). Size 0 gives a().hashCode() + 157.
     */
    @Override
    public int hashCode() {
        int size = size();
        int i = 157;
        for (int i2 = 0; i2 < size; i2++) {
            i = (((i * 23) + l(i2)) * 23) + e(i2).hashCode();
        }
        return a().hashCode() + i;
    }
}
