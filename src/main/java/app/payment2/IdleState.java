/*
 * A data-less UpdateState exposed as one shared INSTANCE.
 */
package app.payment2;

public final class IdleState extends UpdateState {
   public static final IdleState INSTANCE = new IdleState();
}
