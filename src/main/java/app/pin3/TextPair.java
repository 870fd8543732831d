/*
 * Mutable key and value strings, both null until they are assigned.
 */
package app.pin3;

public final class TextPair {
    public String key;

    public String value;
}
