/*
 * Backs the child benefit screen. The constructor fixes every link in English and Welsh from the
 * startup URLs. It takes the proof of entitlement and change of bank account links from the
 * TalviTec URL holder instead when their features are on. showState then publishes either the
 * shutter notice or which links exist. Each click logs its analytics and audit, picks the link for
 * the user's language and opens it through showUrl, which runs ShowUrlAction in viewModelScope.
 * The help icon and the MVP claim emit OneShot events instead.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.talvitec;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.talvitec.AnalyticsClients;
import app.solletec.TalviTecUrlsHolder;
import app.config2.ConfigDefaults;
import app.data.MessageFlowsHolder;
import app.data.PageFlowHolder;

import localisation.LocalisationPreferences;

import uk.gov.ralvavo.ptcalc.app.data.talvitec.TalviTecUrls;
import uk.gov.ralvavo.ptcalc.app.data.feature.Feature;
import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;
import uk.gov.ralvavo.ptcalc.common.domain.StartupUrls;

import java.util.Collections;
import java.util.Map;

import app.events2.OneShot;
import app.talvitec.ShutteredState;
import app.talvitec.SuccessState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import localisation.EnglishWelshUrls;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TalviTecViewModel extends ViewModel {
    /**
     * Carries the analytics, eventAnalytics and audit clients that every tap and screen view here
     * is logged to.
     */
    public final AnalyticsClients talviTecCommand;
    public final SsoSessionCommand ssoSessionCommand;
    public final LocalisationPreferences localisationRepository;
    public final MessageFlowsHolder infoMessageRepository;
    public final ConfigDefaults shutteredStateRepository;
    /**
     * Despite its name, this carries the screen state from showState (shutter or success), not
     * links.
     */
    public final MutableLiveData openUrlEvent;
    public final MutableLiveData openUrlEventLive;
    public final MutableLiveData infoMessageState;
    public final MutableLiveData infoMessageStateLive;
    /**
     * Has no Live twin; makeAClaim posts a OneShot here when the MVP is on.
     */
    public final MutableLiveData bankAccountState;
    public final MutableLiveData paymentState;
    public final MutableLiveData paymentStateLive;
    public final MutableLiveData taxChargeState;
    public final MutableLiveData taxChargeStateLive;
    public final MutableLiveData whatChangesState;
    public final MutableLiveData whatChangesStateLive;
    /**
     * Each link is fixed at construction. Null means this user has no such link, and later changes
     * to the holders or features do not reach this instance.
     */
    public final String paymentHistoryUrl;
    public final String proofOfEntitlementUrl;
    public final String changeBankAccountUrl;
    public final String fullTimeEducationUrl;
    public final String taxChargeUrl;
    public final String whatChangesUrl;
    public final String homeUrl;
    public final String howToClaimUrl;
    public final String paymentHistoryUrlCy;
    public final String proofOfEntitlementUrlCy;
    public final String changeBankAccountUrlCy;
    public final String fullTimeEducationUrlCy;
    public final String taxChargeUrlCy;
    public final String whatChangesUrlCy;
    public final String homeUrlCy;
    public final String howToClaimUrlCy;
    public final boolean talviTecMvpEnabled;

    /**
     * z is the flag openLocalised calls external: true for payment history, proof of entitlement
     * and change of bank account, and false for every other link.
     */
    public final void showUrl(String str, boolean z) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new ShowUrlAction(this, z, str).invoke(continuation));
    }

    public TalviTecViewModel(AnalyticsClients talviTecCommand, SsoSessionCommand ssoSessionCommand, LocalisationPreferences localisationRepository, MessageFlowsHolder infoMessageRepository, ConfigDefaults talviTecShutteredStateRepository, PageFlowHolder startupUrlsRepository, TalviTecUrlsHolder talviTecUrlsRepository, FeatureRepository featureRepository) {
        // The null checks run first, so a missing dependency fails before any field or state is
        // set.
        Intrinsics.checkNotNullParameter(ssoSessionCommand, "ssoSessionCommand");
        Intrinsics.checkNotNullParameter(localisationRepository, "localisationRepository");
        Intrinsics.checkNotNullParameter(infoMessageRepository, "infoMessageRepository");
        Intrinsics.checkNotNullParameter(talviTecShutteredStateRepository, "talviTecShutteredStateRepository");
        Intrinsics.checkNotNullParameter(startupUrlsRepository, "startupUrlsRepository");
        Intrinsics.checkNotNullParameter(talviTecUrlsRepository, "talviTecUrlsRepository");
        Intrinsics.checkNotNullParameter(featureRepository, "featureRepository");
        this.talviTecCommand = talviTecCommand;
        this.ssoSessionCommand = ssoSessionCommand;
        this.localisationRepository = localisationRepository;
        this.infoMessageRepository = infoMessageRepository;
        this.shutteredStateRepository = talviTecShutteredStateRepository;
        this.openUrlEvent = new MutableLiveData();
        this.openUrlEventLive = this.openUrlEvent;
        this.infoMessageState = new MutableLiveData();
        this.infoMessageStateLive = this.infoMessageState;
        this.bankAccountState = new MutableLiveData();
        this.paymentState = new MutableLiveData();
        this.paymentStateLive = this.paymentState;
        this.taxChargeState = new MutableLiveData();
        this.taxChargeStateLive = this.taxChargeState;
        this.whatChangesState = new MutableLiveData();
        this.whatChangesStateLive = this.whatChangesState;
        // contains is the change-of-bank feature and contains2 the proof-of-entitlement one.
        boolean contains = featureRepository.hasFeature(Feature.ENABLE_CHANGE_OF_BANK_PEGA_URL);
        boolean contains2 = featureRepository.hasFeature(Feature.ENABLE_PROOF_OF_ENTITLEMENT_PEGA_URL);
        StartupUrls startupUrls = (StartupUrls) startupUrlsRepository.state;
        // Pega URLs replace the startup ones when their feature is enabled
        TalviTecUrls talviTecUrls = talviTecUrlsRepository.state;
        this.paymentHistoryUrl = startupUrls != null ? startupUrls.getCbPaymentHistoryUrl() : null;
        // For example, with the proof feature on and no TalviTec URLs held, the link is null even
        // when the startup URLs have one. With the feature off, the startup link is used.
        this.proofOfEntitlementUrl = contains2 ? talviTecUrls != null ? talviTecUrls.getCbProofOfEntitlementUrl() : null : startupUrls != null ? startupUrls.getCbProofOfEntitlementUrl() : null;
        this.changeBankAccountUrl = contains ? talviTecUrls != null ? talviTecUrls.getCbChangeBankAccountUrl() : null : startupUrls != null ? startupUrls.getCbChangeBankAccountUrl() : null;
        this.fullTimeEducationUrl = startupUrls != null ? startupUrls.getCbFullTimeEducationUrl() : null;
        this.taxChargeUrl = startupUrls != null ? startupUrls.getCbTaxChargeUrl() : null;
        this.whatChangesUrl = startupUrls != null ? startupUrls.getCbWhatChangesUrl() : null;
        this.homeUrl = startupUrls != null ? startupUrls.getCbHomeUrl() : null;
        this.howToClaimUrl = startupUrls != null ? startupUrls.getCbHowToClaimUrl() : null;
        this.paymentHistoryUrlCy = startupUrls != null ? startupUrls.getCbPaymentHistoryUrlCy() : null;
        this.proofOfEntitlementUrlCy = contains2 ? talviTecUrls != null ? talviTecUrls.getCbProofOfEntitlementUrlCy() : null : startupUrls != null ? startupUrls.getCbProofOfEntitlementUrlCy() : null;
        this.changeBankAccountUrlCy = contains ? talviTecUrls != null ? talviTecUrls.getCbChangeBankAccountUrlCy() : null : startupUrls != null ? startupUrls.getCbChangeBankAccountUrlCy() : null;
        this.fullTimeEducationUrlCy = startupUrls != null ? startupUrls.getCbFullTimeEducationUrlCy() : null;
        this.taxChargeUrlCy = startupUrls != null ? startupUrls.getCbTaxChargeUrlCy() : null;
        this.whatChangesUrlCy = startupUrls != null ? startupUrls.getCbWhatChangesUrlCy() : null;
        this.homeUrlCy = startupUrls != null ? startupUrls.getCbHomeUrlCy() : null;
        this.howToClaimUrlCy = startupUrls != null ? startupUrls.getCbHowToClaimUrlCy() : null;
        // With the MVP on, the claim button shows even when there is no how-to-claim link.
        this.talviTecMvpEnabled = featureRepository.hasFeature(Feature.ENABLE_CHILD_BENEFIT_MVP);
        // Runs last because it reads every link field; its setValue needs the main thread.
        showState();
    }

    /**
     * The screen's state: the shutter notice the startup response left, else a button for each link this user has.
     */
    public final void showState() {
        uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState shutter = (uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState) shutteredStateRepository.state;
        // A shutter notice wins: no success state is published, whatever links exist.
        if (shutter != null) {
            openUrlEvent.setValue(new ShutteredState(shutter));
            return;
        }
        // The flags in order: payment history, proof of entitlement, bank account, full time
        // education, tax charge, what changes, home and claim. With the MVP on and no how-to-claim
        // link, the last flag is still true.
        openUrlEvent.setValue(new SuccessState(paymentHistoryUrl != null, proofOfEntitlementUrl != null,
                changeBankAccountUrl != null, fullTimeEducationUrl != null, taxChargeUrl != null, whatChangesUrl != null,
                homeUrl != null, talviTecMvpEnabled || howToClaimUrl != null));
    }

    /** The screen view, on the event client and the audit (as the child benefit help logs its own). */
    public final void onInitialScreenView() {
        talviTecCommand.eventAnalytics.logScreenView("child benefit");
        talviTecCommand.audit.logScreenView("talviTec");
    }

    /** The header's help icon: the digital assistant's child benefit help. */
    public final void whatChangesClick() {
        whatChangesState.setValue(new OneShot(Unit.INSTANCE));
    }

    /** The card on changes that affect child benefit: its page. */
    public final void whatChangesCardClick() {
        // Opens its page without logging a tap.
        openLocalised(whatChangesUrl, whatChangesUrlCy, false);
    }

    public final void paymentHistoryClick() {
        linkTap("payment history", "talviTecYourPaymentHistory");
        openLocalised(paymentHistoryUrl, paymentHistoryUrlCy, true);
    }

    public final void proofOfEntitlementClick() {
        linkTap("proof of entitlement", "talviTecViewProofOfEntitlement");
        openLocalised(proofOfEntitlementUrl, proofOfEntitlementUrlCy, true);
    }

    public final void changeBankAccountClick() {
        // Logs its own event, with the manage details screen as its screen name, rather than going
        // through linkTap.
        talviTecCommand.analytics.logAction("child benefit", "tap", "change of bank account");
        talviTecCommand.eventAnalytics.logParamEvent("tap", MapsKt.mapOf(new Pair<>("app_section", "child benefit"),
                new Pair<>("screen_name", "manage child benefit details"), new Pair<>("button_name", "change of bank"),
                new Pair<>("button_text", "Change your bank account")));
        talviTecCommand.audit.logEventWithDetails(Collections.emptyMap(), "DeepLinkTap", "talviTecChangeOfBankAccount");
        openLocalised(changeBankAccountUrl, changeBankAccountUrlCy, true);
    }

    public final void fullTimeEducation() {
        // Passes external as false, unlike payment history and proof of entitlement.
        linkTap("full time education", "viewTalviTecFullTimeEducation");
        openLocalised(fullTimeEducationUrl, fullTimeEducationUrlCy, false);
    }

    /** The high income charge's page; the tap is logged only once there is a page, as its logs carry the link. */
    public final void taxChargeHelpClick() {
        String url = localisationRepository.pickUrl(new EnglishWelshUrls(taxChargeUrl, taxChargeUrlCy));
        if (url != null) {
            talviTecCommand.eventAnalytics.logTapUrl("high income child benefit charge", "child benefit", new app.analytics6.TapEventUrl(url, false));
            talviTecCommand.audit.logScreenTap("highIncomeTalviTecCharge", "talviTec", new app.analytics6.TapEventUrlSso(url, false));
            showUrl(url, false);
        }
    }

    public final void checkIfYouCanClaim() {
        // Goes to the home link; the tap is logged even when no link exists.
        claimTap("check if you can claim", "Check if you can claim", "checkIfYouCanClaimButtonTapped");
        openLocalised(homeUrl, homeUrlCy, false);
    }

    /** With the MVP on, the online claim form (the fragment's web view); else the how-to-claim page. */
    public final void makeAClaim() {
        claimTap("make a claim", "Make a claim", "makeAClaimButtonTapped");
        // The web view event carries no link, so howToClaimUrl matters only with the MVP off.
        if (talviTecMvpEnabled) {
            bankAccountState.setValue(new OneShot(Unit.INSTANCE));
        } else {
            openLocalised(howToClaimUrl, howToClaimUrlCy, false);
        }
    }

    /**
     * Shared logging for payment history, proof of entitlement and full time education: a
     * button_tap event on the child benefit details screen and a DeepLinkTap audit with no
     * details.
     */
    private void linkTap(String buttonName, String auditName) {
        talviTecCommand.analytics.logAction("child benefit", "tap", buttonName);
        talviTecCommand.eventAnalytics.logParamEvent("button_tap", MapsKt.mapOf(new Pair<>("screen", "child benefit details"),
                new Pair<>("button_name", buttonName)));
        talviTecCommand.audit.logEventWithDetails(Collections.emptyMap(), "DeepLinkTap", auditName);
    }

    /**
     * Shared logging for the two claim buttons: a tap event with section, screen, button name and
     * text, and a TalviTec audit that names the screen.
     */
    private void claimTap(String buttonName, String buttonText, String auditName) {
        talviTecCommand.analytics.logAction("child benefit", "tap", buttonName);
        talviTecCommand.eventAnalytics.logParamEvent("tap", MapsKt.mapOf(new Pair<>("app_section", "child benefit"),
                new Pair<>("screen_name", "child benefit"), new Pair<>("button_name", buttonName), new Pair<>("button_text", buttonText)));
        Map<String, String> details = MapsKt.mapOf(new Pair<>("screenName", "talviTec"));
        talviTecCommand.audit.logEventWithDetails(details, "TalviTec", auditName);
    }

    /** The link in the user's language; none, nothing opens. */
    private void openLocalised(String url, String urlCy, boolean external) {
        // Callers log before calling, so a tap is recorded even when the pick is null and no page
        // opens.
        String localised = localisationRepository.pickUrl(new EnglishWelshUrls(url, urlCy));
        if (localised != null) {
            showUrl(localised, external);
        }
    }
}
