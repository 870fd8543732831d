package repository;

import cyvavia.IxraDexTordaTo;

/**
 * The savings update as last fetched (TordaToCommand stores it, the savings update's view model shows it); null until a
 * fetch stores it.
 */
public final class SavingsUpdateRepository {
    public IxraDexTordaTo tordaTo;
}
