package ui.help.accountend;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.ObjectFactory;
import app.help.di.AnalyticsReporter;
import repository.AccountRepository;

/**
 * Factory that always builds HelpAccountEndSummaryViewModel, resolving both providers again on
 * each create call.
 */
public final class HelpAccountEndSummaryViewModelFactory implements ViewModelProvider.Factory {
    public final W7.a_2 accountRepository;
    public final W7.a_2 helpAnalytics;

    public HelpAccountEndSummaryViewModelFactory(r7.c_2 accountRepository, ObjectFactory helpAnalytics) {
        Y6.d_2.v(accountRepository, "accountRepository");
        Y6.d_2.v(helpAnalytics, "helpAnalytics");
        this.accountRepository = accountRepository;
        this.helpAnalytics = helpAnalytics;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // The provided values are checked for non-null before they are cast and passed on.
        Object accountValue = this.accountRepository.get();
        Y6.d_2.u(accountValue, "get(...)");
        AccountRepository accountRepository = (AccountRepository) accountValue;
        Object analyticsValue = this.helpAnalytics.get();
        Y6.d_2.u(analyticsValue, "get(...)");
        return new HelpAccountEndSummaryViewModel(accountRepository, (AnalyticsReporter) analyticsValue);
    }
}
