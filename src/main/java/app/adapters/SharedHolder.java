/*
 * Exposes a single shared SharedHolder instance through the static INSTANCE field.
 */
package app.adapters;

public final class SharedHolder extends BaseSingleton {

    public static final SharedHolder INSTANCE = new SharedHolder();
}
