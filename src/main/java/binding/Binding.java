package binding;

/**
 * A binding registered under its class key.
 */
public interface Binding {
}
