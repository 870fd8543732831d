/*
 * Android ViewModelProvider.Factory that builds a NationalInsuranceNumberViewModel from ten
 * injected providers. The constructor stores the providers after rejecting null ones. create then
 * asks each provider for an instance, checks that it is non-null, casts it to the type the view
 * model expects and passes all ten to the view model constructor in a fixed order. Dependencies
 * are resolved when create runs, not when the factory is built, so each create call gets whatever
 * each provider returns at that moment.
 */
package app.nino;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.PageFlowHolder;
import app.data.ScreenStateViewModel;
import app.storage.DeadlineRepository;
import app.clipboard.ClipboardService;
import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository;

import uk.gov.ralvavo.ptcalc.app.ngcservice.addtowallet.GooglePassCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.userdetails.UserDetailsCommand;
import uk.gov.ralvavo.ptcalc.presentation.main.nationalinsurance.NationalInsuranceNumberViewModel;

public final class NationalInsuranceNumberViewModelFactory implements ViewModelProvider.Factory {
    /**
     * The fields are typed as raw Provider; the concrete type of each comes only from its cast in
     * create, so a provider of the wrong type fails there with ClassCastException.
     */
    public final Provider userRepository;
    public final Provider analytics;
    public final Provider clipboardService;
    public final Provider sessionCommand;
    public final Provider userDetailsCommand;
    public final Provider startupUrlsRepository;
    public final Provider featureRepository;
    public final Provider googlePassCommand;
    public final Provider googlePassRepository;
    public final Provider googleWalletAvailabilityCommand;

    /**
     * The ten providers, in the view model's order (the fragment component hands them in).
     */
    public NationalInsuranceNumberViewModelFactory(Provider userRepository, Provider analytics, Provider clipboardService, Provider sessionCommand, Provider userDetailsCommand, Provider startupUrlsRepository, Provider featureRepository, Provider googlePassCommand, Provider googlePassRepository, Provider googleWalletAvailabilityCommand) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(clipboardService, "clipboardService");
        Intrinsics.checkNotNullParameter(sessionCommand, "sessionCommand");
        Intrinsics.checkNotNullParameter(userDetailsCommand, "userDetailsCommand");
        Intrinsics.checkNotNullParameter(startupUrlsRepository, "startupUrlsRepository");
        Intrinsics.checkNotNullParameter(featureRepository, "featureRepository");
        Intrinsics.checkNotNullParameter(googlePassCommand, "googlePassCommand");
        Intrinsics.checkNotNullParameter(googlePassRepository, "googlePassRepository");
        Intrinsics.checkNotNullParameter(googleWalletAvailabilityCommand, "googleWalletAvailabilityCommand");
        this.userRepository = userRepository;
        this.analytics = analytics;
        this.clipboardService = clipboardService;
        this.sessionCommand = sessionCommand;
        this.userDetailsCommand = userDetailsCommand;
        this.startupUrlsRepository = startupUrlsRepository;
        this.featureRepository = featureRepository;
        this.googlePassCommand = googlePassCommand;
        this.googlePassRepository = googlePassRepository;
        this.googleWalletAvailabilityCommand = googleWalletAvailabilityCommand;
    }

    @Override
    public ViewModel create(Class modelClass) {
        // Provider.get runs here, once per create call and in field order; a null result makes the
        // following check throw before any later provider is queried.
        Object obj = this.userRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        // The userRepository provider is expected to yield a ScreenStateViewModel.
        ScreenStateViewModel screenStateViewModel = (ScreenStateViewModel) obj;
        Object obj2 = this.analytics.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        AnalyticsClients analytics = (AnalyticsClients) obj2;
        Object obj3 = this.clipboardService.get();
        Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
        ClipboardService clipboardService = (ClipboardService) obj3;
        Object obj4 = this.sessionCommand.get();
        Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
        SsoSessionCommand sessionCommand = (SsoSessionCommand) obj4;
        Object obj5 = this.userDetailsCommand.get();
        Intrinsics.checkNotNullExpressionValue(obj5, "get(...)");
        UserDetailsCommand userDetailsCommand = (UserDetailsCommand) obj5;
        Object obj6 = this.startupUrlsRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj6, "get(...)");
        // startupUrlsRepository is cast to PageFlowHolder, and googlePassRepository below is cast
        // to DeadlineRepository; the casts, not the field names, fix the types.
        PageFlowHolder startupUrlsRepository = (PageFlowHolder) obj6;
        Object obj7 = this.featureRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj7, "get(...)");
        FeatureRepository featureRepository = (FeatureRepository) obj7;
        Object obj8 = this.googlePassCommand.get();
        Intrinsics.checkNotNullExpressionValue(obj8, "get(...)");
        GooglePassCommand googlePassCommand = (GooglePassCommand) obj8;
        Object obj9 = this.googlePassRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj9, "get(...)");
        DeadlineRepository googlePassRepository = (DeadlineRepository) obj9;
        Object obj10 = this.googleWalletAvailabilityCommand.get();
        Intrinsics.checkNotNullExpressionValue(obj10, "get(...)");
        // The wallet-availability provider must supply the WalletClientHolder defined in this
        // package.
        WalletClientHolder googleWalletAvailabilityCommand = (WalletClientHolder) obj10;
        // Arguments go in the same order as the fields, and the view model constructor receives
        // them by position.
        return new NationalInsuranceNumberViewModel(screenStateViewModel, analytics, clipboardService, sessionCommand, userDetailsCommand, startupUrlsRepository, featureRepository, googlePassCommand, googlePassRepository, googleWalletAvailabilityCommand);
    }
}
