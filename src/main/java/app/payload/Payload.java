/*
 * Mutable holder for a byte array and a text string, both null until assigned.
 */
package app.payload;

public final class Payload {
    public byte[] bytes;
    public String text;
}
