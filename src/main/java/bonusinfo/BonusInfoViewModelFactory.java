/*
 * Supplies BonusInfoViewModel instances to the ViewModelProvider. On each create call it takes an
 * account repository and a client bundle from the injected providers.
 */
package bonusinfo;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import repository.AccountRepository;

public final class BonusInfoViewModelFactory implements ViewModelProvider.Factory {
    public final Provider accountRepositoryProvider;
    public final Provider analyticsProvider;

    public BonusInfoViewModelFactory(Provider accountRepository, Provider bonusInfoAnalytics) {
        Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
        Intrinsics.checkNotNullParameter(bonusInfoAnalytics, "bonusInfoAnalytics");
        this.accountRepositoryProvider = accountRepository;
        this.analyticsProvider = bonusInfoAnalytics;
    }

    @Override
    public ViewModel create(Class cls) {
        Object obj = this.accountRepositoryProvider.get();
        // A null from either provider throws NullPointerException here, before any view model is
        // built.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        AccountRepository accountRepository = (AccountRepository) obj;
        Object obj2 = this.analyticsProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        return new BonusInfoViewModel(accountRepository, (BonusInfoClients) obj2);
    }
}
