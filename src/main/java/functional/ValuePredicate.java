/*
 * Single-method boolean test applied to a value of type V.
 */
package functional;

public interface ValuePredicate<V> {
    boolean test(V value);
}
