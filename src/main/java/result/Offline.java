/*
 * Result variant with no data, used through a shared static instance.
 */
package result;

public final class Offline extends Result {
    public static final Offline instance = new Offline();
}
