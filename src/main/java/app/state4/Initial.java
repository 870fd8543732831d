/*
 * A BanksState that carries no data and is used through its single shared INSTANCE.
 */
package app.state4;

public final class Initial extends BanksState {
   public static final Initial INSTANCE = new Initial();
}
