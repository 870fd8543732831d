package repository;

import app.account.model.IxraDexAccount;
import app.data.StateHolder;

/**
 * The signed-in user's Help to Save account as last fetched; null until a fetch stores it.
 */
public final class AccountRepository extends StateHolder<IxraDexAccount> {
    public final IxraDexAccount getAccount() {
        return this.state;
    }

    /** Keeps the account as fetched (null when there is none). */
    public final void update(IxraDexAccount account) {
        this.state = account;
    }

    /** Forgets the account (sign-out). */
    public final void clear() {
        this.state = null;
    }
}
