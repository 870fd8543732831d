/*
 * Assembles the main view model from seven injected providers. Each create call reads every
 * provider once, in constructor-argument order, then null-checks and casts each value. It passes
 * all seven values to the TordaToViewModel constructor, which in turn marks onboarding as seen.
 */
package app.tordato;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;
import repository.AccountRepository;
import repository.SavingsUpdateOnboardingRepository;
import repository.SavingsUpdateRepository;
import kotlin.jvm.internal.Intrinsics;
import app.storage.IxraDexReminderSettings;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.tordato.TordaToCommand;

/**
 * Builds a new TordaToViewModel from the providers on each create call. The requested class
 * is ignored.
 */
public final class TordaToViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Each field holds a provider whose value is fetched again on every create. What a provider
     * returns on repeated calls depends on how it is bound.
     */
    public final Provider accountRepositoryProvider;
    public final Provider analyticsProvider;
    public final Provider commandProvider;
    public final Provider onboardingRepositoryProvider;
    public final Provider reminderRepositoryProvider;
    public final Provider repositoryProvider;
    public final Provider transformerProvider;

    /**
     * The parameter names do not match the roles. In order, the parameters supply the analytics
     * clients, the command, the savings update repository, the time source, the reminder settings,
     * the account repository and the onboarding repository, as the null-check messages show.
     */
    public TordaToViewModelFactory(Provider objectFactory, Provider objectFactory2, Provider repository, Provider objectFactory3, Provider serviceFactory, Provider repository2, Provider serviceFactory2) {
        Intrinsics.checkNotNullParameter(objectFactory, "analytics");
        Intrinsics.checkNotNullParameter(objectFactory2, "tordaToCommand");
        Intrinsics.checkNotNullParameter(repository, "tordaToRepository");
        Intrinsics.checkNotNullParameter(objectFactory3, "viewModelTransformer");
        Intrinsics.checkNotNullParameter(serviceFactory, "reminderPreferenceRepository");
        Intrinsics.checkNotNullParameter(repository2, "accountRepository");
        Intrinsics.checkNotNullParameter(serviceFactory2, "tordaToOnboardingRepository");
        this.analyticsProvider = objectFactory;
        this.commandProvider = objectFactory2;
        this.repositoryProvider = repository;
        this.transformerProvider = objectFactory3;
        this.reminderRepositoryProvider = serviceFactory;
        this.accountRepositoryProvider = repository2;
        this.onboardingRepositoryProvider = serviceFactory2;
    }

    @Override
    public final ViewModel create(Class cls) {
        // A null from any provider stops creation at its check, before later providers are read. A
        // value of the wrong type throws ClassCastException at its cast.
        Object obj = this.analyticsProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        AnalyticsClients analyticsClients = (AnalyticsClients) obj;
        Object obj2 = this.commandProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        TordaToCommand tordaToCommand = (TordaToCommand) obj2;
        Object obj3 = this.repositoryProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
        SavingsUpdateRepository tordaToRepository = (SavingsUpdateRepository) obj3;
        Object obj4 = this.transformerProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
        SavingsTimeSource savingsTimeSource = (SavingsTimeSource) obj4;
        Object obj5 = this.reminderRepositoryProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj5, "get(...)");
        IxraDexReminderSettings ixraDexReminderSettings = (IxraDexReminderSettings) obj5;
        Object obj6 = this.accountRepositoryProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj6, "get(...)");
        AccountRepository accountRepository = (AccountRepository) obj6;
        Object obj7 = this.onboardingRepositoryProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj7, "get(...)");
        // The onboarding repository goes straight into the constructor without a local variable,
        // and that constructor calls markOnboardingSeen on it during every create.
        return new TordaToViewModel(analyticsClients, tordaToCommand, tordaToRepository, savingsTimeSource, ixraDexReminderSettings, accountRepository, (SavingsUpdateOnboardingRepository) obj7);
    }
}
