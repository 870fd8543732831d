/*
 * Creates IdentityVerificationViewModel for the lifecycle ViewModelProvider, using seven injected
 * javax.inject providers. The constructor only checks and keeps the providers, and no dependency
 * is obtained until create runs. Each call to create asks every provider for a value through get,
 * in a fixed order, checks that none is null, and passes all seven to the view model constructor
 * in this factory's constructor parameter order. Whether repeated calls share instances depends on
 * how each provider is bound, not on this class.
 */
package app.identityverification;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import app.data.ScreenStateViewModel;
import app.storage.IdentityVerificationStore;
import uk.gov.ralvavo.ptcalc.app.data.AppDataStore;
import uk.gov.ralvavo.ptcalc.app.ngcservice.identityverification.IdentityVerificationJourneyErrorCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;
import uk.gov.ralvavo.ptcalc.presentation.identityverification.IdentityVerificationViewModel;

public final class IdentityVerificationViewModelFactory implements ViewModelProvider.Factory {

    public final Provider<AppDataStore> clearUserDataCommandProvider;

    public final Provider<ErrorScreenDependencies> analyticsProvider;

    public final Provider<IdentityVerificationJourneyErrorCommand> journeyErrorCodeCommandProvider;

    public final Provider<IdentityVerificationStore> identityVerificationRepositoryProvider;

    public final Provider<TaxServiceLinks> pageParserProvider;

    public final Provider<SsoSessionCommand> sessionCommandProvider;

    public final Provider<ScreenStateViewModel> userRepositoryProvider;

    /**
     * Field names do not always match the parameter they hold, so keep the assignments below
     * paired by parameter. clearUserDataCommand is a raw Provider, so its element type is only
     * checked when create casts the result to AppDataStore, and a provider of another type fails
     * there with ClassCastException. Every provider is checked for null before any field is
     * assigned.
     */
    public IdentityVerificationViewModelFactory(Provider<IdentityVerificationJourneyErrorCommand> journeyErrorCodeCommand, Provider<TaxServiceLinks> pageParser, Provider<SsoSessionCommand> sessionCommand, Provider<ScreenStateViewModel> userRepository, Provider<ErrorScreenDependencies> analytics, Provider<IdentityVerificationStore> identityVerificationRepository, Provider clearUserDataCommand) {
        Intrinsics.checkNotNullParameter(journeyErrorCodeCommand, "journeyErrorCodeCommand");
        Intrinsics.checkNotNullParameter(pageParser, "pageParser");
        Intrinsics.checkNotNullParameter(sessionCommand, "sessionCommand");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(identityVerificationRepository, "identityVerificationRepository");
        Intrinsics.checkNotNullParameter(clearUserDataCommand, "clearUserDataCommand");
        this.journeyErrorCodeCommandProvider = journeyErrorCodeCommand;
        this.pageParserProvider = pageParser;
        this.sessionCommandProvider = sessionCommand;
        this.userRepositoryProvider = userRepository;
        this.analyticsProvider = analytics;
        this.identityVerificationRepositoryProvider = identityVerificationRepository;
        this.clearUserDataCommandProvider = clearUserDataCommand;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // Providers are called in the order written. A null result throws NullPointerException,
        // and the providers called before it have already run.
        IdentityVerificationJourneyErrorCommand journeyErrorCodeCommand = this.journeyErrorCodeCommandProvider.get();
        Intrinsics.checkNotNullExpressionValue(journeyErrorCodeCommand, "get(...)");
        TaxServiceLinks taxServiceLinks = this.pageParserProvider.get();
        Intrinsics.checkNotNullExpressionValue(taxServiceLinks, "get(...)");
        SsoSessionCommand sessionCommand = this.sessionCommandProvider.get();
        Intrinsics.checkNotNullExpressionValue(sessionCommand, "get(...)");
        ScreenStateViewModel userRepository = this.userRepositoryProvider.get();
        Intrinsics.checkNotNullExpressionValue(userRepository, "get(...)");
        ErrorScreenDependencies analytics = this.analyticsProvider.get();
        Intrinsics.checkNotNullExpressionValue(analytics, "get(...)");
        IdentityVerificationStore identityVerificationStore = this.identityVerificationRepositoryProvider.get();
        Intrinsics.checkNotNullExpressionValue(identityVerificationStore, "get(...)");
        AppDataStore clearUserDataCommand = this.clearUserDataCommandProvider.get();
        Intrinsics.checkNotNullExpressionValue(clearUserDataCommand, "get(...)");
        // The argument order must match IdentityVerificationViewModel's constructor. The result is
        // cast unchecked to T.
        return (T) new IdentityVerificationViewModel(journeyErrorCodeCommand, taxServiceLinks, sessionCommand, userRepository, analytics, identityVerificationStore, clearUserDataCommand);
    }
}
