/*
 * Declares an empty interface with no methods, constants or nested types.
 */
package dalretra;

public interface Marker {
}
