/*
 * Single-method callback that takes a value and returns nothing.
 */
package functional;

public interface ValueConsumer<V> {
    void accept(V value);
}
