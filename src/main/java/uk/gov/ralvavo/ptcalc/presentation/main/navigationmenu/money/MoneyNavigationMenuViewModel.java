/*
 * Backs the money navigation menu. It keeps the injected repositories, clock and analytics, and
 * exposes eight LiveData channels. As soon as it is built, it starts two coroutines: one through
 * MoneyNavigationMenuViewModelLaunchKt.awaitMainLaunch and one through collectInfoMessages. Button
 * handlers first report a tap to the analytics clients, then post a OneShot-wrapped destination on
 * the navigation channel. The tax code button posts a dialog state on event7 instead, and the
 * dialog's positive button leads to navigateTo with the PAYE destination. annualTaxSummaryUrl and
 * lastUrl are the only non-final fields, and the constructor leaves both unassigned.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.money;

import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.app.data.hts.IxraDexBadgeRepository;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import analytics.AnalyticsTracker;

import app.account.model.AnnualTaxSummaryUrl;

import app.clock.SystemClock2;

import app.data.MessageFlowsHolder;
import app.data.PageFlowHolder;
import app.data.ScreenStateViewModel;

import app.events2.OneShot;

import localisation.LocalisationPreferences;

import app.brinetra.ActionBrineTraDestination;
import app.brinetra.AnalyticsDependencies;
import app.brinetra.NationalInsuranceNumberMenuDestination;
import app.brinetra.PayeNavGraphMenuDestination;

import app.storage.IdentityVerificationStore;

import uk.gov.ralvavo.ptcalc.presentation.common.dialog.WhereIsMyTaxCodeDialogState;

import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;

import uk.gov.ralvavo.ptcalc.domain.launch.MainLaunchRepository;

public final class MoneyNavigationMenuViewModel extends ViewModel {
    public final IxraDexBadgeRepository ixraDexBadgeRepository;
    public final MessageFlowsHolder infoMessageRepository;
    /**
     * Not final and not assigned in the constructor, so it is null until other code sets it.
     */
    public AnnualTaxSummaryUrl annualTaxSummaryUrl;
    public final AnalyticsDependencies analytics;
    public final SsoSessionCommand sessionCommand;
    /**
     * Also mutable and null after construction.
     */
    public String lastUrl;
    public final MainLaunchRepository mainLaunchRepository;
    public final PageFlowHolder startupUrlsRepository;
    public final FeatureRepository featureRepository;

    public final IdentityVerificationStore identityVerificationRepository;
    public final LocalisationPreferences localisationRepository;
    /**
     * Each mutableEventN/eventN pair, like mutableNavigation/navigation, holds one and the same
     * MutableLiveData instance, so a value set through the mutable field reaches observers of the
     * other.
     */
    public final MutableLiveData mutableEvent1;
    public final MutableLiveData event1;
    public final MutableLiveData mutableEvent2;
    public final MutableLiveData event2;
    public final MutableLiveData mutableEvent3;
    public final MutableLiveData event3;
    public final MutableLiveData mutableEvent4;
    public final MutableLiveData event4;
    public final MutableLiveData mutableEvent5;
    public final MutableLiveData event5;
    public final MutableLiveData mutableEvent6;
    public final MutableLiveData event6;
    public final MutableLiveData mutableNavigation;
    public final MutableLiveData navigation;
    public final MutableLiveData mutableEvent7;
    public final MutableLiveData event7;
    public final ScreenStateViewModel userRepository;
    public final SystemClock2 timeProvider;

    /**
     * Every parameter except analyticsDependencies goes through checkNotNullParameter before any
     * field is assigned, so a null among them throws before the view model holds any state.
     */
    public MoneyNavigationMenuViewModel(ScreenStateViewModel userRepository, IxraDexBadgeRepository ixraDexBadgeRepository, MessageFlowsHolder infoMessageRepository, SystemClock2 timeProvider, AnalyticsDependencies analyticsDependencies, SsoSessionCommand sessionCommand, MainLaunchRepository mainLaunchRepository, PageFlowHolder startupUrlsRepository, FeatureRepository featureRepository, IdentityVerificationStore identityVerificationRepository, LocalisationPreferences localisationRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(ixraDexBadgeRepository, "ixraDexBadgeRepository");
        Intrinsics.checkNotNullParameter(infoMessageRepository, "infoMessageRepository");
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        Intrinsics.checkNotNullParameter(sessionCommand, "sessionCommand");
        Intrinsics.checkNotNullParameter(mainLaunchRepository, "mainLaunchRepository");
        Intrinsics.checkNotNullParameter(startupUrlsRepository, "startupUrlsRepository");
        Intrinsics.checkNotNullParameter(featureRepository, "featureRepository");
        Intrinsics.checkNotNullParameter(identityVerificationRepository, "identityVerificationRepository");
        Intrinsics.checkNotNullParameter(localisationRepository, "localisationRepository");
        this.userRepository = userRepository;
        this.ixraDexBadgeRepository = ixraDexBadgeRepository;
        this.infoMessageRepository = infoMessageRepository;
        this.timeProvider = timeProvider;
        this.analytics = analyticsDependencies;
        this.sessionCommand = sessionCommand;
        this.mainLaunchRepository = mainLaunchRepository;
        this.startupUrlsRepository = startupUrlsRepository;
        this.featureRepository = featureRepository;
        this.identityVerificationRepository = identityVerificationRepository;
        this.localisationRepository = localisationRepository;
        // The eight channels are built in this order: eventChannel7 becomes the navigation pair
        // and eventChannel8 the event7 pair, so the local numbering does not match the field
        // numbering.
        MutableLiveData eventChannel = new MutableLiveData();
        this.mutableEvent1 = eventChannel;
        this.event1 = eventChannel;
        MutableLiveData eventChannel2 = new MutableLiveData();
        this.mutableEvent2 = eventChannel2;
        this.event2 = eventChannel2;
        MutableLiveData eventChannel3 = new MutableLiveData();
        this.mutableEvent3 = eventChannel3;
        this.event3 = eventChannel3;
        MutableLiveData eventChannel4 = new MutableLiveData();
        this.mutableEvent4 = eventChannel4;
        this.event4 = eventChannel4;
        MutableLiveData eventChannel5 = new MutableLiveData();
        this.mutableEvent5 = eventChannel5;
        this.event5 = eventChannel5;
        MutableLiveData eventChannel6 = new MutableLiveData();
        this.mutableEvent6 = eventChannel6;
        this.event6 = eventChannel6;
        MutableLiveData eventChannel7 = new MutableLiveData();
        this.mutableNavigation = eventChannel7;
        this.navigation = eventChannel7;
        MutableLiveData eventChannel8 = new MutableLiveData();
        this.mutableEvent7 = eventChannel8;
        this.event7 = eventChannel8;
        // Both coroutines are started last, after every field is assigned, because each lambda
        // hands this view model to the launched function. They run in viewModelScope, so clearing
        // the view model cancels them.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MoneyNavigationMenuViewModelLaunchKt.awaitMainLaunch(this, continuation));
        // Launched on its own, so collecting info messages does not wait for the first coroutine
        // to finish.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MoneyNavigationMenuViewModelLaunchKt.collectInfoMessages(this, continuation));
    }

    /**
     * Reports the tap three ways, in this order, before navigating: tracker event, parameter
     * event, then audit event.
     */
    public final void onViewNationalInsuranceClicked() {
        AnalyticsDependencies analyticsDependencies = this.analytics;
        AnalyticsTracker.trackEvent(analyticsDependencies.analyticsClient, "money", "tap", "view national insurance");

        // Carries the same section, screen and button label as the tracker call, but as a keyed
        // map logged under the event name "tap".
        Map map = MapsKt.mapOf(new Pair<>("app_section", "money"), new Pair<>("screen_name", "money"), new Pair<>("button_name", "view national insurance"));
        analyticsDependencies.eventAnalyticsClient.logParamEvent("tap", map);

        // linkedMapOf keeps insertion order, so eventType comes before buttonName. The button name
        // here is the camel-case form, not the spaced label used above.
        LinkedHashMap auditDetails = MapsKt.linkedMapOf(new Pair<>("eventType", "tap"), new Pair<>("buttonName", "viewNationalInsurance"));
        // No screen name: the audit event carries only the event name and details.
        analyticsDependencies.auditClient.logEventWithDetails(auditDetails, "Money", null);

        // Navigation is posted only after all three analytics calls return. LiveData.setValue must
        // run on the main thread.
        this.mutableNavigation.setValue(new OneShot(NationalInsuranceNumberMenuDestination.destination));
    }

    /**
     * Posts the given destination unchanged, wrapped in a OneShot on the navigation channel; no
     * analytics are sent from here.
     */
    public final void navigateTo(ActionBrineTraDestination actionBrineTraDestination) {
        this.mutableNavigation.setValue(new OneShot(actionBrineTraDestination));
    }

    /** The "where is my tax code" button: its dialog (request code 10001) offers the PAYE summary. */
    public final void onWhereIsMyTaxCode() {
        // Uses event7, not the navigation channel, so the dialog is shown by a different observer
        // than the one that handles destinations.
        this.mutableEvent7.setValue(new OneShot(new WhereIsMyTaxCodeDialogState()));
    }

    /** The dialog's positive button ("view PAYE"). */
    public final void onDialogActionTaken() {
        // Goes through navigateTo, so this choice sends no analytics of its own.
        navigateTo(PayeNavGraphMenuDestination.destination);
    }

    /** The toolbar's settings icon (the screen base opens the settings): reported as a tap. */
    public final void onSettings() {
        // Only the tracker client is used: no parameter or audit event is logged and no LiveData
        // changes.
        AnalyticsTracker.trackEvent(this.analytics.analyticsClient, "money", "tap", "settings icon");
    }
}
