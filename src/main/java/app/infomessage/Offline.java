/*
 * Stateless singleton variant of InfoMessageState, shared as one instance because it carries no
 * data.
 */
package app.infomessage;

public final class Offline extends InfoMessageState {
    public static final Offline instance = new Offline();
}
