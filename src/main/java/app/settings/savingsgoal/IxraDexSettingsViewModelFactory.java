/*
 * Creates the settings view model by fetching eight dependencies from injected providers each time
 * create runs. The providers are raw types and each result is cast to the type the view model
 * constructor expects. A provider bound to a different type therefore fails with a
 * ClassCastException only when create is called. Dependencies are fetched in the same order they
 * are passed to the constructor.
 */
package app.settings.savingsgoal;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import repository.AccountRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.ScreenStateViewModel;
import app.di.ServiceFactory;
import app.di.SwitchingProvider;
import app.storage.IxraDexReminderSettings;
import app.storage.JourneyIdRepository;

import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.FetchIxraDexAccountCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreenAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex.IxraDexSettingsViewModel;

/**
 * Builds IxraDexSettingsViewModel from eight providers, null-checking each one at construction
 * and again at creation.
 */
public final class IxraDexSettingsViewModelFactory implements ViewModelProvider.Factory {
    public final Provider accountRepository;
    public final Provider analytics;
    public final Provider errorAnalytics;
    public final Provider ixraDexAccountCommand;
    public final Provider journeyIdRepository;
    public final Provider reminderPreferenceRepository;
    public final Provider sessionCommand;
    public final Provider userRepository;

    /**
     * Parameter names differ from their roles; the null-check messages and assignments show the
     * mapping. For example, serviceFactory is the reminder preference provider, switchingProvider
     * is the error analytics provider and repository3 is the journey id provider.
     */
    public IxraDexSettingsViewModelFactory(Provider serviceFactory, Provider repository, Provider objectFactory, Provider objectFactory2, Provider switchingProvider, Provider repository2, Provider serviceFactory2, Provider repository3) {
        Intrinsics.checkNotNullParameter(serviceFactory, "reminderPreferenceRepository");
        Intrinsics.checkNotNullParameter(repository, "accountRepository");
        Intrinsics.checkNotNullParameter(objectFactory, "ixraDexAccountCommand");
        Intrinsics.checkNotNullParameter(objectFactory2, "analytics");
        Intrinsics.checkNotNullParameter(switchingProvider, "errorAnalytics");
        Intrinsics.checkNotNullParameter(repository2, "userRepository");
        Intrinsics.checkNotNullParameter(serviceFactory2, "sessionCommand");
        Intrinsics.checkNotNullParameter(repository3, "journeyIdRepository");
        this.reminderPreferenceRepository = serviceFactory;
        this.accountRepository = repository;
        this.ixraDexAccountCommand = objectFactory;
        this.analytics = objectFactory2;
        this.errorAnalytics = switchingProvider;
        this.userRepository = repository2;
        this.sessionCommand = serviceFactory2;
        this.journeyIdRepository = repository3;
    }

    /**
     * The cls argument is ignored; the result is always a IxraDexSettingsViewModel.
     */
    @Override
    public final ViewModel create(Class cls) {
        Object obj = this.reminderPreferenceRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        IxraDexReminderSettings ixraDexReminderSettings = (IxraDexReminderSettings) obj;
        Object obj2 = this.accountRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        AccountRepository accountRepository = (AccountRepository) obj2;
        Object obj3 = this.ixraDexAccountCommand.get();
        Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
        FetchIxraDexAccountCommand fetchIxraDexAccountCommand = (FetchIxraDexAccountCommand) obj3;
        Object obj4 = this.analytics.get();
        Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
        // The provider stored as analytics must yield SettingsAnalyticsDeps, the analytics and
        // audit pair from this package, not a bare analytics client.
        SettingsAnalyticsDeps settingsAnalyticsDeps = (SettingsAnalyticsDeps) obj4;
        Object obj5 = this.errorAnalytics.get();
        Intrinsics.checkNotNullExpressionValue(obj5, "get(...)");
        ErrorScreenAnalytics errorScreenAnalytics = (ErrorScreenAnalytics) obj5;
        Object obj6 = this.userRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj6, "get(...)");
        // The provider stored as userRepository must yield a ScreenStateViewModel, which becomes
        // the sixth constructor argument.
        ScreenStateViewModel screenStateViewModel = (ScreenStateViewModel) obj6;
        Object obj7 = this.sessionCommand.get();
        Intrinsics.checkNotNullExpressionValue(obj7, "get(...)");
        SsoSessionCommand ssoSessionCommand = (SsoSessionCommand) obj7;
        Object obj8 = this.journeyIdRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj8, "get(...)");
        // Argument order must match the constructor: reminder settings, account repository, fetch
        // command, analytics, error analytics, screen state, session command, then journey id
        // repository.
        return new IxraDexSettingsViewModel(ixraDexReminderSettings, accountRepository, fetchIxraDexAccountCommand, settingsAnalyticsDeps, errorScreenAnalytics, screenStateViewModel, ssoSessionCommand, (JourneyIdRepository) obj8);
    }
}
