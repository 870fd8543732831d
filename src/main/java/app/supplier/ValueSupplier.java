/*
 * Joins KProperty and Function0, adding a no-argument get.
 */
package app.supplier;

import app.function.Function0;

public interface ValueSupplier extends KProperty, Function0 {
    Object get();
}
