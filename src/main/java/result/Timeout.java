/*
 * Result variant with no data, used through a shared static instance.
 */
package result;

public final class Timeout extends Result {

    public static final Timeout instance = new Timeout();
}
