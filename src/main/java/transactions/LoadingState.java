package transactions;

import app.accounts.AccountsState;

/** The transactions are being fetched and none are held yet. */
public final class LoadingState extends AccountsState {
    public static final LoadingState INSTANCE = new LoadingState();
}
