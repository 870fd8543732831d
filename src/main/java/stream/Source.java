package stream;

/**
 * A source of stream items.
 */
public interface Source {
}
