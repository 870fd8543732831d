/*
 * Creates the paperless settings view model from six injected providers: user state, opt-in,
 * opt-out, resend verification, analytics and the shuttered-state repository. The single-type
 * import of PaperlessSettingsViewModel takes precedence over the same-named class in this package.
 * create therefore builds the imported class, whose constructor takes all six values. Each create
 * call reads every provider once, in field order, checks that the result is not null and casts it
 * to the expected type before passing it on.
 */
package paperless.settings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import uk.gov.ralvavo.ptcalc.app.data.shuttering.CustomerProfileShutteredStateRepository;
import app.data.ScreenStateViewModel;

import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.app.ngcservice.paperless.PaperlessOptInCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.paperless.PaperlessOptOutCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.paperless.ResendVerificationEmailCommand;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsViewModel;

/**
 * Builds PaperlessSettingsViewModel from six injected providers, whatever class is requested.
 */
public final class PaperlessSettingsViewModelFactory implements ViewModelProvider.Factory {
    public final javax.inject.Provider userRepositoryProvider;
    public final javax.inject.Provider paperlessOptInCommandProvider;
    public final javax.inject.Provider paperlessOptOutCommandProvider;
    public final javax.inject.Provider resendVerificationEmailCommandProvider;
    public final javax.inject.Provider paperlessSettingsAnalyticsProvider;
    public final javax.inject.Provider customerProfileShutteredStateRepositoryProvider;

    /**
     * Every provider is checked for null up front, so a wiring mistake fails when the factory is
     * built rather than on first use.
     */
    public PaperlessSettingsViewModelFactory(javax.inject.Provider userRepository, javax.inject.Provider paperlessOptInCommand, javax.inject.Provider paperlessOptOutCommand, javax.inject.Provider resendVerificationEmailCommand, javax.inject.Provider paperlessSettingsAnalytics, javax.inject.Provider customerProfileShutteredStateRepository) {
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

    /**
     * The requested class is ignored, so the result is always this one view model type. A caller
     * that casts it to another type gets ClassCastException.
     */
    @Override
    public final ViewModel create(Class cls) {
        // The user repository provider's value is used as a ScreenStateViewModel. The binding
        // behind it must supply that type, or the cast throws ClassCastException.
        Object obj = this.userRepositoryProvider.get();
        // Each of these checks throws when its provider returns null, and names the failed call as
        // get(...).
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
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
        // The shuttered-state value stays an Object until the constructor call, where it is cast.
        Object obj6 = this.customerProfileShutteredStateRepositoryProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj6, "get(...)");
        // The constructor argument order must match the provider order above; the last provider's
        // value is passed as CustomerProfileShutteredStateRepository.
        return new PaperlessSettingsViewModel(screenStateViewModel, paperlessOptInCommand, paperlessOptOutCommand, resendVerificationEmailCommand, paperlessSettingsAnalytics, (CustomerProfileShutteredStateRepository) obj6);
    }
}
