package paperless.settings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;

import app.config2.ConfigOverrides;
import app.data.ScreenStateViewModel;

import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.app.ngcservice.paperless.PaperlessOptInCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.paperless.PaperlessOptOutCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.paperless.ResendVerificationEmailCommand;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessPreferencesViewModel;

/**
 * Builds PaperlessPreferencesViewModel from six injected providers, whatever class is requested.
 */
public final class PaperlessSettingsViewModelFactory implements h0_2 {
    public final W7.a_2 userRepositoryProvider;
    public final W7.a_2 paperlessOptInCommandProvider;
    public final W7.a_2 paperlessOptOutCommandProvider;
    public final W7.a_2 resendVerificationEmailCommandProvider;
    public final W7.a_2 paperlessSettingsAnalyticsProvider;
    public final W7.a_2 customerProfileShutteredStateRepositoryProvider;

    public PaperlessSettingsViewModelFactory(r7.c_2 userRepository, cc.k_2 paperlessOptInCommand, cc.k_2 paperlessOptOutCommand, cc.k_2 resendVerificationEmailCommand, cc.k_2 paperlessSettingsAnalytics, r7.c_2 customerProfileShutteredStateRepository) {
        // Every provider must be non-null; the checks run before any field is assigned.
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(paperlessOptInCommand, "paperlessOptInCommand");
        Intrinsics.checkNotNullParameter(paperlessOptOutCommand, "paperlessOptOutCommand");
        Intrinsics.checkNotNullParameter(resendVerificationEmailCommand, "resendVerificationEmailCommand");
        Intrinsics.checkNotNullParameter(paperlessSettingsAnalytics, "paperlessSettingsAnalytics");
        Intrinsics.checkNotNullParameter(customerProfileShutteredStateRepository, "customerProfileShutteredStateRepository");
        this.userRepositoryProvider = userRepository;
        this.paperlessOptInCommandProvider = paperlessOptInCommand;
        this.paperlessOptOutCommandProvider = paperlessOptOutCommand;
        this.resendVerificationEmailCommandProvider = resendVerificationEmailCommand;
        this.paperlessSettingsAnalyticsProvider = paperlessSettingsAnalytics;
        this.customerProfileShutteredStateRepositoryProvider = customerProfileShutteredStateRepository;
    }

    @Override
    public final ViewModel a(Class cls) {
        // Each call fetches a fresh value from every provider, and a null result throws
        // IllegalStateException-style errors naming the call.
        Object obj = this.userRepositoryProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        // Each cast throws ClassCastException if a provider yields another type than the view
        // model constructor takes.
        ScreenStateViewModel screenStateViewModel = (ScreenStateViewModel) obj;
        Object obj2 = this.paperlessOptInCommandProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        PaperlessOptInCommand paperlessOptInCommand = (PaperlessOptInCommand) obj2;
        Object obj3 = this.paperlessOptOutCommandProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
        PaperlessOptOutCommand paperlessOptOutCommand = (PaperlessOptOutCommand) obj3;
        Object obj4 = this.resendVerificationEmailCommandProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
        ResendVerificationEmailCommand resendVerificationEmailCommand = (ResendVerificationEmailCommand) obj4;
        Object obj5 = this.paperlessSettingsAnalyticsProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj5, "get(...)");
        PaperlessSettingsAnalytics paperlessSettingsAnalytics = (PaperlessSettingsAnalytics) obj5;
        Object obj6 = this.customerProfileShutteredStateRepositoryProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj6, "get(...)");
        // The constructor argument order must match the provider order above; the last provider's
        // value is passed as ConfigOverrides.
        return new PaperlessPreferencesViewModel(screenStateViewModel, paperlessOptInCommand, paperlessOptOutCommand, resendVerificationEmailCommand, paperlessSettingsAnalytics, (ConfigOverrides) obj6);
    }
}
