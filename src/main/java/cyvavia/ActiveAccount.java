/*
 * An AccountState variant with no data, exposed as one shared INSTANCE.
 */
package cyvavia;

public final class ActiveAccount extends AccountState {

    public static final ActiveAccount INSTANCE = new ActiveAccount();
}
