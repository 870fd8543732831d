/*
 * Single-method function from a value of type V to type R.
 */
package functional;

public interface ValueMapper<V, R> {
    R apply(V value);
}
