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
}
