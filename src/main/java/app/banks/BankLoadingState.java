package app.banks;

/**
 * Stateless singleton loading state; compare by identity with INSTANCE.
 */
public final class BankLoadingState extends BankState {
  public static final BankLoadingState INSTANCE = new BankLoadingState();
}
