/*
 * Creates the calculator view model for the lifecycle library. Each create call pulls the account
 * repository, the analytics context and the savings calculator from their providers, so every new
 * view model gets the instances the providers return at that moment. Neither the providers nor the
 * values they return may be null.
 */
package app.ui.calculator;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import repository.AccountRepository;
import uk.gov.ralvavo.ptcalc.domain.savingscalculator.SavingsCalculator;
import app.analytics8.AnalyticsContext;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class CustomerSavingsCalculatorViewModelFactory implements ViewModelProvider.Factory {
    public final Provider accountRepositoryProvider;
    public final Provider htsAnalyticsBeanProvider;
    public final Provider calculatorProvider;

    /**
     * Rejects a null provider when the factory is built, rather than at the first create call.
     */
    public CustomerSavingsCalculatorViewModelFactory(Provider accountRepository, Provider ixraDexAnalytics, Provider calculator) {
        Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
        Intrinsics.checkNotNullParameter(ixraDexAnalytics, "ixraDexAnalytics");
        Intrinsics.checkNotNullParameter(calculator, "calculator");
        this.accountRepositoryProvider = accountRepository;
        this.htsAnalyticsBeanProvider = ixraDexAnalytics;
        this.calculatorProvider = calculator;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // Each get result is checked for null before the cast, so a provider returning null fails
        // with a named error, while a value of the wrong type fails with ClassCastException.
        Object repository = this.accountRepositoryProvider.get();
        Intrinsics.checkNotNullExpressionValue(repository, "get(...)");
        AccountRepository accountRepository = (AccountRepository) repository;
        Object analytics = this.htsAnalyticsBeanProvider.get();
        Intrinsics.checkNotNullExpressionValue(analytics, "get(...)");
        AnalyticsContext analyticsContext = (AnalyticsContext) analytics;
        Object calculator = this.calculatorProvider.get();
        Intrinsics.checkNotNullExpressionValue(calculator, "get(...)");
        SavingsCalculator savingsCalculator = (SavingsCalculator) calculator;
        return new CustomerSavingsCalculatorViewModel(accountRepository, analyticsContext, savingsCalculator);
    }
}
