package app.casts;

/**
 * A target type that a failed cast was aimed at.
 */
public interface ClassCastTarget {
}
