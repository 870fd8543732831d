/*
 * Joins ValueMapper and KProperty, adding no members of its own.
 */
package app.supplier;

public interface ValueSource extends ValueMapper, KProperty {
}
