package stream;

/**
 * Receives the items of a stream.
 */
public interface ItemConsumer {
}
