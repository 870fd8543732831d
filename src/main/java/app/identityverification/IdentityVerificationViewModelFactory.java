package app.identityverification;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.ObjectFactory;
import app.di.ServiceFactory;
import app.di.SwitchingProvider;
import app.repository.RepositoryProvider;
import inject.InstanceProvider;
import checks.NullChecks;
import app.data.UserRepository;
import app.storage.IdentityVerificationStore;
import uk.gov.ralvavo.ptcalc.app.data.ClearUserDataCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.identityverification.IdentityVerificationJourneyErrorCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;
import uk.gov.ralvavo.ptcalc.presentation.identityverification.IdentityVerificationViewModel;

/**
 * Builds the identity verification view model from injected providers, taking fresh instances on
 * every create call.
 */
public final class IdentityVerificationViewModelFactory implements ViewModelProvider.Factory {

    public final InstanceProvider<ClearUserDataCommand> clearUserDataCommandProvider;

    public final InstanceProvider<IdentityVerificationAnalytics> analyticsProvider;

    public final InstanceProvider<IdentityVerificationJourneyErrorCommand> journeyErrorCodeCommandProvider;

    public final InstanceProvider<IdentityVerificationStore> identityVerificationRepositoryProvider;

    public final InstanceProvider<TaxServiceLinks> pageParserProvider;

    public final InstanceProvider<SsoSessionCommand> sessionCommandProvider;

    public final InstanceProvider<UserRepository> userRepositoryProvider;

    /**
     * The concrete provider types are stored under the general InstanceProvider interface. Every
     * provider is checked for null up front, so a wiring error fails at construction rather than
     * at first use.
     */
    public IdentityVerificationViewModelFactory(SwitchingProvider journeyErrorCodeCommand, SwitchingProvider pageParser, ServiceFactory sessionCommand, RepositoryProvider userRepository, SwitchingProvider analytics, RepositoryProvider identityVerificationRepository, ObjectFactory clearUserDataCommand) {
        NullChecks.checkParameterNotNull(journeyErrorCodeCommand, "journeyErrorCodeCommand");
        NullChecks.checkParameterNotNull(pageParser, "pageParser");
        NullChecks.checkParameterNotNull(sessionCommand, "sessionCommand");
        NullChecks.checkParameterNotNull(userRepository, "userRepository");
        NullChecks.checkParameterNotNull(analytics, "analytics");
        NullChecks.checkParameterNotNull(identityVerificationRepository, "identityVerificationRepository");
        NullChecks.checkParameterNotNull(clearUserDataCommand, "clearUserDataCommand");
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
        // Each provider result is checked for null right after get, so a failure names the missing
        // dependency before the view model is built.
        IdentityVerificationJourneyErrorCommand journeyErrorCodeCommand = this.journeyErrorCodeCommandProvider.get();
        NullChecks.checkValueNotNull(journeyErrorCodeCommand, "get(...)");
        TaxServiceLinks taxServiceLinks = this.pageParserProvider.get();
        NullChecks.checkValueNotNull(taxServiceLinks, "get(...)");
        SsoSessionCommand sessionCommand = this.sessionCommandProvider.get();
        NullChecks.checkValueNotNull(sessionCommand, "get(...)");
        UserRepository userRepository = this.userRepositoryProvider.get();
        NullChecks.checkValueNotNull(userRepository, "get(...)");
        IdentityVerificationAnalytics analytics = this.analyticsProvider.get();
        NullChecks.checkValueNotNull(analytics, "get(...)");
        IdentityVerificationStore identityVerificationStore = this.identityVerificationRepositoryProvider.get();
        NullChecks.checkValueNotNull(identityVerificationStore, "get(...)");
        ClearUserDataCommand clearUserDataCommand = this.clearUserDataCommandProvider.get();
        NullChecks.checkValueNotNull(clearUserDataCommand, "get(...)");
        // The argument order must match the view model constructor, which takes the dependencies
        // in this sequence.
        return (T) new IdentityVerificationViewModel(journeyErrorCodeCommand, taxServiceLinks, sessionCommand, userRepository, analytics, identityVerificationStore, clearUserDataCommand);
    }
}
