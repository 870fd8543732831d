package target;

/**
 * A target type that a helper checks a value against.
 */
public interface CastTarget {
}
