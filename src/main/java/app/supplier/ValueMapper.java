/*
 * Joins KProperty and Function1, adding a one-argument get.
 */
package app.supplier;

import app.function.Function1;

public interface ValueMapper extends KProperty, Function1 {
    Object get(Object obj);
}
