package convert;

/**
 * Turns a long into the object that is stored for it.
 */
public interface LongConverter {
    Object convert(long value);
}
