package app.support;

/**
 * Source of the property references that delegated properties are built from.
 */
public interface PropertyFactory {
}
