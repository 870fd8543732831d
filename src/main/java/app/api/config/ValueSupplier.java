/*
 * Supplies a single value on demand, typed as Object.
 */
package app.api.config;

public interface ValueSupplier {
    Object getValue();
}
