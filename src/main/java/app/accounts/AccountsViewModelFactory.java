package app.accounts;

import Y6.d_2;

import W7.a_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.ScreenStateViewModel;
import app.di.ObjectFactory;
import app.storage.AuthSupportView;

import repository.Repository;

import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.transactions.TransactionsCommand;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.transactions.TransactionsViewModel;

/**
 * Builds a TransactionsViewModel whatever class is requested. Each call gets fresh objects from
 * the providers.
 */
public final class AccountsViewModelFactory implements ViewModelProvider.Factory {
    public final a_2 analytics;
    public final a_2 transactionsCommand;
    public final a_2 transactionsRepository;
    public final a_2 userRepository;

    public AccountsViewModelFactory(ObjectFactory objectFactory, Repository repository, ObjectFactory objectFactory2, Repository repository2) {
        d_2.v(objectFactory, "analytics");
        d_2.v(repository, "userRepository");
        d_2.v(objectFactory2, "transactionsCommand");
        d_2.v(repository2, "transactionsRepository");
        this.analytics = objectFactory;
        this.userRepository = repository;
        this.transactionsCommand = objectFactory2;
        this.transactionsRepository = repository2;
    }

    @Override
    public final ViewModel create(Class cls) {
        // Each get() result is checked as non-null. It is then cast to the type the view model
        // needs, and a wrong binding makes the cast fail with ClassCastException.
        Object obj = this.userRepository.get();
        d_2.u(obj, "get(...)");
        Object obj2 = this.transactionsRepository.get();
        d_2.u(obj2, "get(...)");
        Object obj3 = this.analytics.get();
        d_2.u(obj3, "get(...)");
        Object obj4 = this.transactionsCommand.get();
        d_2.u(obj4, "get(...)");
        return new TransactionsViewModel((ScreenStateViewModel) obj, (AuthSupportView) obj2, (AnalyticsTracker) obj3, (TransactionsCommand) obj4);
    }
}
