/*
 * Builds a TransactionsViewModel for the accounts screen from four injected providers. The
 * constructor rejects null providers. create pulls one value from each provider, null-checks it
 * and casts it to the type the view model expects, then passes the values on in a different order
 * from the constructor's.
 */
package app.accounts;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.ScreenStateViewModel;
import app.storage.AuthSupportView;

import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.transactions.TransactionsCommand;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.transactions.TransactionsAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.transactions.TransactionsViewModel;

public final class AccountsViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Each provider is asked again on every create call, so each new view model gets whatever
     * instance the provider hands out at that moment.
     */
    public final Provider analytics;
    public final Provider transactionsCommand;
    public final Provider transactionsRepository;
    public final Provider userRepository;

    public AccountsViewModelFactory(Provider objectFactory, Provider repository, Provider objectFactory2, Provider repository2) {
        Intrinsics.checkNotNullParameter(objectFactory, "analytics");
        Intrinsics.checkNotNullParameter(repository, "userRepository");
        Intrinsics.checkNotNullParameter(objectFactory2, "transactionsCommand");
        Intrinsics.checkNotNullParameter(repository2, "transactionsRepository");
        this.analytics = objectFactory;
        this.userRepository = repository;
        this.transactionsCommand = objectFactory2;
        this.transactionsRepository = repository2;
    }

    @Override
    public final ViewModel create(Class cls) {
        Object obj = this.userRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        Object obj2 = this.transactionsRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        Object obj3 = this.analytics.get();
        Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
        Object obj4 = this.transactionsCommand.get();
        Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
        return new TransactionsViewModel((ScreenStateViewModel) obj, (AuthSupportView) obj2, (TransactionsAnalytics) obj3, (TransactionsCommand) obj4);
    }
}
