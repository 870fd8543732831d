/*
 * Drives the tax credits summary screen: it classifies the signed-in user, publishes the matching
 * TaxCreditsViewState, records screen and user-property analytics, and emits navigation and link
 * events wrapped in OneShot. Each state or event goes into a MutableLiveData that is also exposed
 * under a second, shorter name as the same object. The two banner flags are read once at
 * construction, while the USER_PANEL flag is read each time a state is built. Requests such as the
 * summary fetch run through TaxCreditsRequestsKt, which receives the view model itself.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.analytics6.ExtendedAnalyticsLogger;
import app.events2.OneShot;
import uk.gov.ralvavo.ptcalc.common.presentation.deeplink.DeepLinkDestination;
import app.prisatra.AdvertSelector;
import app.prisatra.UserAnalyticsLegacyGateway;
import app.account.model.TaxCreditRenewals;
import app.account.model.User;
import uk.gov.ralvavo.ptcalc.app.build.EnvironmentRepository;
import app.analytics.FirebaseEventTracker;
import app.analytics.GtmScreenTracker;
import app.data.ScreenStateViewModel;
import uk.gov.ralvavo.ptcalc.presentation.userpanel.UserPanelAuditPathRepository;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.app.data.feature.Feature;
import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits.TaxCreditsSummaryCommand;
import uk.gov.ralvavo.ptcalc.common.domain.TaxCreditRenewalsStatus;
import uk.gov.ralvavo.ptcalc.common.domain.User$TaxCreditRenewalsSubmissionState;
import uk.gov.ralvavo.ptcalc.common.domain.User$TaxCreditsAccess;

public final class TaxCreditsViewModel extends ViewModel {

    /**
     * trackStatusAndRenewal branches on ordinals 0, 1 and 2, so reordering these constants changes
     * which branch runs.
     */
    private enum UserState { EXCLUDED, NO_ACCESS, ACCESS }

    public final FeatureRepository featureRepository;
    public final AdvertSelector advertProvider;
    public final EnvironmentRepository environmentRepository;
    public final SsoSessionCommand sessionCommand;
    public final UserAnalyticsLegacyGateway eventAnalytics;
    public final TaxCreditsSummaryCommand taxCreditsService;
    public final TaxCreditsAnalytics analytics;
    public final UserPanelAuditPathRepository userPanelAuditPathRepository;
    public boolean initialized;

    /**
     * Each mutable field and its shorter-named twin below refer to one LiveData, because the
     * constructor assigns the same instance to both.
     */
    public final MutableLiveData<OneShot> mutableAccessState;
    public final MutableLiveData<OneShot> mutableUserPanelState;
    public final MutableLiveData<TaxCreditsViewState> mutableAccessResult;
    public final MutableLiveData<OneShot> mutableNavigation;
    public final MutableLiveData<OneShot> mutableSummaryLink;
    public final MutableLiveData<OneShot> mutableRenewalState;
    public final ScreenStateViewModel userRepository;
    /**
     * Read once from the feature repository in the constructor, so later feature changes do not
     * reach an existing view model.
     */
    public final boolean taxCreditEndBannerEnabled;
    public final boolean universalPensionBannerEnabled;

    public final MutableLiveData<OneShot> accessState;
    public final MutableLiveData<OneShot> userPanelState;
    public final MutableLiveData<TaxCreditsViewState> accessResult;
    public final MutableLiveData<OneShot> navigation;
    public final MutableLiveData<OneShot> summaryLink;
    public final MutableLiveData<OneShot> renewalState;

    public TaxCreditsViewModel(ScreenStateViewModel screenStateViewModel,
                               TaxCreditsSummaryCommand taxCreditsSummaryCommand, TaxCreditsAnalytics taxCreditsAnalytics,
                               UserAnalyticsLegacyGateway userAnalyticsLegacyGateway, UserPanelAuditPathRepository userPanelAuditPathRepository,
                               FeatureRepository selectedFeatures, AdvertSelector advertSelector, EnvironmentRepository settingsProvider,
                               SsoSessionCommand ssoSessionCommand) {
        Intrinsics.checkNotNullParameter(screenStateViewModel, "userRepository");
        Intrinsics.checkNotNullParameter(taxCreditsAnalytics, "analytics");
        Intrinsics.checkNotNullParameter(userPanelAuditPathRepository, "userPanelAuditPathRepository");
        Intrinsics.checkNotNullParameter(selectedFeatures, "featureRepository");
        Intrinsics.checkNotNullParameter(settingsProvider, "environmentRepository");
        Intrinsics.checkNotNullParameter(ssoSessionCommand, "sessionCommand");
        this.userRepository = screenStateViewModel;
        this.taxCreditsService = taxCreditsSummaryCommand;
        this.analytics = taxCreditsAnalytics;
        this.eventAnalytics = userAnalyticsLegacyGateway;
        this.userPanelAuditPathRepository = userPanelAuditPathRepository;
        this.featureRepository = selectedFeatures;
        this.advertProvider = advertSelector;
        this.environmentRepository = settingsProvider;
        this.sessionCommand = ssoSessionCommand;
        // Each LiveData starts with no value until something is set.
        mutableAccessState = new MutableLiveData<>();
        accessState = mutableAccessState;
        mutableUserPanelState = new MutableLiveData<>();
        userPanelState = mutableUserPanelState;
        mutableAccessResult = new MutableLiveData<>();
        accessResult = mutableAccessResult;
        mutableNavigation = new MutableLiveData<>();
        navigation = mutableNavigation;
        mutableSummaryLink = new MutableLiveData<>();
        summaryLink = mutableSummaryLink;
        mutableRenewalState = new MutableLiveData<>();
        renewalState = mutableRenewalState;
        Feature feature = Feature.ENABLE_TAX_CREDIT_END_BANNER;
        this.taxCreditEndBannerEnabled = selectedFeatures.hasFeature(feature);
        this.universalPensionBannerEnabled = selectedFeatures.hasFeature(Feature.ENABLE_UNIVERSAL_PENSION_TAX_CREDIT_BANNER);
    }

    /**
     * Classifies the user, sets the screen state and analytics, then reports the renewal status;
     * userRepository.state must hold a User with a non-null taxCreditsSummary, or a
     * NullPointerException is thrown.
     */
    public final void trackStatusAndRenewal() {
        UserState userState;
        User user = (User) userRepository.state;
        Intrinsics.checkNotNull(user);
        // An excluded summary counts before access is looked at.
        if (user.taxCreditsSummary.excluded) {
            userState = UserState.EXCLUDED;
        } else {
            User$TaxCreditsAccess access = user.taxCreditsAccess;
            // A null access value counts as no access, the same as NO_ACCESS.
            if (access != null && access != User$TaxCreditsAccess.NO_ACCESS) {
                userState = UserState.ACCESS;
            } else {
                userState = UserState.NO_ACCESS;
            }
        }
        int ordinal = userState.ordinal();
        Unit unit = Unit.INSTANCE;
        MutableLiveData<OneShot> navigationChannel = this.mutableNavigation;
        MutableLiveData<TaxCreditsViewState> accessResultChannel = this.mutableAccessResult;
        FeatureRepository selectedFeatures = this.featureRepository;
        TaxCreditsAnalytics taxCreditsAnalytics = this.analytics;
        UserAnalyticsLegacyGateway userAnalyticsLegacyGateway = this.eventAnalytics;
        if (ordinal == 0) {
            // The cast requires the analytics client to be a GtmScreenTracker; any other
            // implementation throws ClassCastException here, as does the gateway cast below.
            GtmScreenTracker gtmScreenTracker = (GtmScreenTracker) taxCreditsAnalytics.analyticsClient;
            gtmScreenTracker.setScreenName("pta tax credits excluded");
            ExtendedAnalyticsLogger analyticsLogger = taxCreditsAnalytics.eventAnalyticsClient;
            analyticsLogger.logScreenView("tax credits excluded");
            taxCreditsAnalytics.trackSummaryView("excluded");
            FirebaseEventTracker firebaseEventTracker = (FirebaseEventTracker) userAnalyticsLegacyGateway.analyticsClient;
            firebaseEventTracker.setUserProperty("tax_credits_status", "receiving_tax_credits_is_excluded");
            // The user panel flag is read from the feature repository at call time, not cached
            // like the banner flags.
            accessResultChannel.setValue(new ExcludedState(selectedFeatures
                    .hasFeature(Feature.USER_PANEL)));
            // Excluded users get a navigation event, as do ACCESS users below; NO_ACCESS emits
            // none.
            navigationChannel.setValue(new OneShot(unit));
        } else if (ordinal == 1) {
            GtmScreenTracker gtmScreenTracker2 = (GtmScreenTracker) taxCreditsAnalytics.analyticsClient;
            ExtendedAnalyticsLogger analyticsLogger2 = taxCreditsAnalytics.eventAnalyticsClient;
            gtmScreenTracker2.setScreenName("pta tax credits not entitled");
            analyticsLogger2.logScreenView("tax credits not entitled");
            // trackSummaryView adds the renewal status to this audit when the user has one.
            taxCreditsAnalytics.trackSummaryView("notReceiving");
            ((FirebaseEventTracker) userAnalyticsLegacyGateway.analyticsClient).setUserProperty("tax_credits_status", "not_receiving_tax_credits");
            accessResultChannel.setValue(new NoAccessState(selectedFeatures
                    .hasFeature(Feature.USER_PANEL)));
        } else if (ordinal == 2) {
            // No screen analytics are sent for ACCESS here; trackScreenView and
            // recordTrackingCreditSummaryInFirebase are separate calls.
            accessResultChannel.setValue(new AccessState(this.advertProvider.selectAdvert(), selectedFeatures.hasFeature(Feature.USER_PANEL)));
            navigationChannel.setValue(new OneShot(unit));
        }
        // Report the renewal status as a user property; a closed submission window wins over the renewal status
        User currentUser = (User) userAnalyticsLegacyGateway.userRepository.state;
        // This user is read from the gateway's own repository rather than from
        // this.userRepository, and a null user skips the property entirely.
        if (currentUser != null) {
            User$TaxCreditRenewalsSubmissionState closedState = User$TaxCreditRenewalsSubmissionState.CLOSED;
            User$TaxCreditRenewalsSubmissionState submissionState = currentUser.taxCreditsSubmissionsState;
            // closed is also the fallback: with the window not closed, missing renewals, a missing
            // status or ordinal 8 all leave it. Example: ordinal 1 gives auto_renewal, and null
            // renewals give closed, whereas trackSummaryView would omit the key.
            String renewalStatus = "closed";
            if (submissionState != closedState) {
                TaxCreditRenewals taxCreditRenewals = currentUser.taxCreditsSummary.taxCreditRenewals;
                if (taxCreditRenewals != null) {
                    TaxCreditRenewalsStatus taxCreditRenewalsStatus = taxCreditRenewals.status;
                    if (taxCreditRenewalsStatus != null) {
                        switch (taxCreditRenewalsStatus.ordinal()) {
                            case 0:
                                renewalStatus = "cannot_renew";
                                break;
                            case 1:
                            case 2:
                                renewalStatus = "auto_renewal";
                                break;
                            case 3:
                            case 4:
                            case 6:
                                renewalStatus = "not_complete";
                                break;
                            case 5:
                            case 7:
                                renewalStatus = "complete";
                                break;
                            case 8:
                                break;
                            default:
                                // Ordinals above 8 throw, as in
                                // TaxCreditsAnalytics.trackSummaryView, whose folding this switch
                                // repeats.
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                }
            }
            ((FirebaseEventTracker) userAnalyticsLegacyGateway.analyticsClient).setUserProperty("tax_credit_renewal", renewalStatus);
        }
    }

    // What the summary screen (TaxCreditsFragment) and its click listener call besides the above.

    /** Where the summary sends the user: sign-in again, or the user panel's sign-up (the graph's user panel). */
    public enum Destination {
        LOGIN(null),
        USER_PANEL_SIGN_UP(uk.gov.ralvavo.ptcalc.R.id.action_taxCreditsFragment_to_userPanelFragment);

        /**
         * The navigation action id, or null for LOGIN.
         */
        public final Integer destination;

        Destination(Integer destination) {
            this.destination = destination;
        }
    }

    /** The signed-in user the summary was fetched for, null before. */
    public final User getUser() {
        return (User) userRepository.state;
    }

    /** Shows the loading state and fetches the summary again (TaxCreditsRequests.kt). */
    public final void fetchTaxCredits() {
        // The loading state is set before the request launches, so observers see it ahead of any
        // result the request sets.
        mutableAccessResult.setValue(LoadingState.INSTANCE);
        TaxCreditsRequestsKt.launchFetchTaxCreditsSummary(this);
    }

    /** The tax credits ending banner was shown. */
    public final void trackBannerView() {
        analytics.eventAnalyticsClient.logItemView("banner_view", "tax credits summary", "tax credits ending");
    }

    /** The summary's payment frequencies (string ids read by the screen), audited with the special circumstances. */
    public final void trackPayment(String ctcFrequency, String wtcFrequency) {
        // Delegates unchanged; the NONE defaults for missing values are applied in
        // TaxCreditsAnalytics.trackPayments.
        analytics.trackPayments(ctcFrequency, wtcFrequency);
    }

    /** The summary was shown to a user with access. */
    public final void recordTrackingCreditSummaryInFirebase() {
        analytics.eventAnalyticsClient.logShowScreen("tax credits summary");
    }

    /** Screen view of the summary, once the result is shown (the screen's navigation event). */
    public final void trackScreenView() {
        ((GtmScreenTracker) analytics.analyticsClient).setScreenName("pta tax credits summary");
    }

    /** The paperless advert's button was scrolled into view. */
    public final void trackAdvertView() {
        analytics.eventAnalyticsClient.logItemView("advert_view", "tax credits summary", "paperless");
    }

    /** The paperless advert's button: opens the paperless settings through their deep link. */
    public final void startPaperlessSettingsService() {
        analytics.analyticsClient.logAction("tax credit summary", "tap", "paperless advert");
        // The deep link travels on mutableUserPanelState, exposed as userPanelState, not on the
        // navigation LiveData.
        mutableUserPanelState.setValue(new OneShot(DeepLinkDestination.PAPERLESS_SETTINGS.getDeepLinkUri()));
    }
}
