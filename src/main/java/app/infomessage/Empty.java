/*
 * Stateless singleton variant of InfoMessageState; it has no fields, so every use can share one
 * instance.
 */
package app.infomessage;

public final class Empty extends InfoMessageState {
    public static final Empty instance = new Empty();
}
