/*
 * A data-less UpdateState exposed as one shared INSTANCE.
 */
package app.payment2;

public final class CheckingState extends UpdateState {
   public static final CheckingState INSTANCE = new CheckingState();
}
