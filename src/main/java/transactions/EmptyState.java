package transactions;

import app.accounts.AccountsState;

/** The account has no transactions. */
public final class EmptyState extends AccountsState {
    public static final EmptyState INSTANCE = new EmptyState();
}
