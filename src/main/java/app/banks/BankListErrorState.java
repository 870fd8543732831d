package app.banks;

/**
 * Stateless singleton: the list of banks could not be fetched (the error panel with Try again); compare by identity with INSTANCE.
 */
public final class BankListErrorState extends BankState {
  public static final BankListErrorState INSTANCE = new BankListErrorState();
}
