/*
 * Creates HelpAccountEndSummaryViewModel for ViewModelProvider, pulling a fresh AccountRepository
 * and AnalyticsReporter from the injected providers on each create call. modelClass is ignored, so
 * the factory returns this one view model type whatever class is requested.
 */
package ui.help.accountend;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import app.help.di.AnalyticsReporter;
import repository.AccountRepository;

public final class HelpAccountEndSummaryViewModelFactory implements ViewModelProvider.Factory {
    public final Provider accountRepository;
    public final Provider helpAnalytics;

    public HelpAccountEndSummaryViewModelFactory(Provider accountRepository, Provider helpAnalytics) {
        Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
        Intrinsics.checkNotNullParameter(helpAnalytics, "helpAnalytics");
        this.accountRepository = accountRepository;
        this.helpAnalytics = helpAnalytics;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // Each get result is null-checked before its cast; a provider yielding the wrong type
        // fails with ClassCastException.
        Object accountValue = this.accountRepository.get();
        Intrinsics.checkNotNullExpressionValue(accountValue, "get(...)");
        AccountRepository accountRepository = (AccountRepository) accountValue;
        Object analyticsValue = this.helpAnalytics.get();
        Intrinsics.checkNotNullExpressionValue(analyticsValue, "get(...)");
        return new HelpAccountEndSummaryViewModel(accountRepository, (AnalyticsReporter) analyticsValue);
    }
}
