/*
 * Joins KProperty and Function2 into one type without adding members.
 */
package app.supplier;

import app.function.Function2;

public interface ValueHolder extends KProperty, Function2 {
}
