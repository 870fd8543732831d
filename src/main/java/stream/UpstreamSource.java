package stream;

/**
 * The source upstream of a stream stage.
 */
public interface UpstreamSource {
}
