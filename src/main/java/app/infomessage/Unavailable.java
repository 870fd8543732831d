/*
 * Stateless singleton variant of InfoMessageState, shared as one instance because it carries no
 * data.
 */
package app.infomessage;

public final class Unavailable extends InfoMessageState {
    public static final Unavailable instance = new Unavailable();
}
