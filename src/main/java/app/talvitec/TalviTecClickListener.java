/*
 * Handles taps for the buttons of the child benefit details screen through one listener type whose
 * buttonId picks the branch. Each branch fetches the fragment's view model, records the tap in the
 * analytics clients it holds, then resolves an English or Welsh URL through the localisation
 * repository and opens it with showUrl. The tax-charge branch logs only once a URL resolves, and
 * the make-a-claim branch either posts a one-shot event on the payment state or opens a URL,
 * depending on a view-model flag.
 */
package app.talvitec;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

import reflect.KProperty;

import util.DateUtils;

import tracking.AnalyticsTracker;

import app.analytics6.TapEventUrl;
import app.analytics6.TapEventUrlSso;

import localisation.EnglishWelshUrls;

import uk.gov.ralvavo.ptcalc.presentation.main.talvitec.TalviTecFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.talvitec.TalviTecViewModel;

import common.Unit;

import app.events2.OneShot;

import runtime.Intrinsics;

public final class TalviTecClickListener implements View.OnClickListener {
    /**
     * Values 0 to 5 select fixed branches; any other value, negative ones included, runs the
     * make-a-claim default branch.
     */
    public final int buttonId;
    public final TalviTecFragment fragment;

    /**
     * The fragment is kept rather than its view model, so each tap reads the view model returned
     * at that moment.
     */
    public TalviTecClickListener(TalviTecFragment fragment, int buttonId) {
        this.buttonId = buttonId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int buttonId = this.buttonId;
        TalviTecFragment fragment = this.fragment;
        switch (buttonId) {
            case 0:
                {
                    KProperty[] propertyDelegates = TalviTecFragment.propertyDelegates;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    TalviTecViewModel viewModel = fragment.getViewModel();
                    AnalyticsClients analyticsClients = viewModel.talviTecCommand;
                    // Payment history: the tap goes to all three sinks, the general event first,
                    // then the parameter map, then the audit record.
                    AnalyticsTracker.trackEvent(analyticsClients.analytics, "child benefit", "tap", "payment history");
                    // The button_tap schema with screen and button_name keys; the bank-account,
                    // claim-check and make-a-claim branches use the four-key tap schema instead.
                    Map map = kotlin.collections.e_2.p1(new Pair<>("screen", "child benefit details"),
                            new Pair<>("button_name", "payment history"));
                    analyticsClients.eventAnalytics.logParamEvent("button_tap", map);
                    // The trailing null and 4 are passed unchanged by every DeepLinkTap branch.
                    DateUtils.logAuditEvent(analyticsClients.audit, "DeepLinkTap", "talviTecYourPaymentHistory", null, 4);
                    // Pairs the English and Welsh URLs held on the view model; the repository
                    // returns the one to open.
                    EnglishWelshUrls englishWelshUrls = new EnglishWelshUrls(viewModel.paymentHistoryUrl, viewModel.paymentHistoryUrlCy);
                    // May return null, in which case nothing opens although the tap has already
                    // been logged above.
                    String url = viewModel.localisationRepository.getLocalisedUrl(englishWelshUrls);
                    if (url != null) {
                        // Passes true here and in the proof and bank-account branches; the
                        // remaining branches pass false.
                        viewModel.showUrl(url, true);
                    }
                    return;
                }
            case 1:
                {
                    KProperty[] propertyDelegates = TalviTecFragment.propertyDelegates;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    TalviTecViewModel viewModel = fragment.getViewModel();
                    AnalyticsClients analyticsClients = viewModel.talviTecCommand;
                    // Proof of entitlement follows the same log, resolve and open steps as payment
                    // history, with its own labels and URL pair.
                    AnalyticsTracker.trackEvent(analyticsClients.analytics, "child benefit", "tap", "proof of entitlement");
                    Map map = kotlin.collections.e_2.p1(new Pair<>("screen", "child benefit details"),
                            new Pair<>("button_name", "proof of entitlement"));
                    analyticsClients.eventAnalytics.logParamEvent("button_tap", map);
                    DateUtils.logAuditEvent(analyticsClients.audit, "DeepLinkTap", "talviTecViewProofOfEntitlement", null, 4);
                    EnglishWelshUrls englishWelshUrls = new EnglishWelshUrls(viewModel.proofOfEntitlementUrl, viewModel.proofOfEntitlementUrlCy);
                    String url = viewModel.localisationRepository.getLocalisedUrl(englishWelshUrls);
                    if (url != null) {
                        viewModel.showUrl(url, true);
                    }
                    return;
                }
            case 2:
                {
                    KProperty[] propertyDelegates = TalviTecFragment.propertyDelegates;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    TalviTecViewModel viewModel = fragment.getViewModel();
                    AnalyticsClients analyticsClients = viewModel.talviTecCommand;
                    // The general event label reads change of bank account, while the parameter
                    // event below uses change of bank.
                    AnalyticsTracker.trackEvent(analyticsClients.analytics, "child benefit", "tap", "change of bank account");
                    // Four-key tap schema: section, screen name, short button name and the visible
                    // button text.
                    Map map = kotlin.collections.e_2.p1(new Pair<>("app_section", "child benefit"),
                            new Pair<>("screen_name", "manage child benefit details"),
                            new Pair<>("button_name", "change of bank"),
                            new Pair<>("button_text", "Change your bank account"));
                    analyticsClients.eventAnalytics.logParamEvent("tap", map);
                    // The audit target names which deep link was followed; each DeepLinkTap branch
                    // passes its own.
                    DateUtils.logAuditEvent(analyticsClients.audit, "DeepLinkTap", "talviTecChangeOfBankAccount", null, 4);
                    EnglishWelshUrls englishWelshUrls = new EnglishWelshUrls(viewModel.changeBankAccountUrl, viewModel.changeBankAccountUrlCy);
                    String url = viewModel.localisationRepository.getLocalisedUrl(englishWelshUrls);
                    if (url != null) {
                        viewModel.showUrl(url, true);
                    }
                    return;
                }
            case 3:
                {
                    KProperty[] propertyDelegates = TalviTecFragment.propertyDelegates;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    TalviTecViewModel viewModel = fragment.getViewModel();
                    AnalyticsClients analyticsClients = viewModel.talviTecCommand;
                    AnalyticsTracker.trackEvent(analyticsClients.analytics, "child benefit", "tap", "full time education");
                    Map map = kotlin.collections.e_2.p1(new Pair<>("screen", "child benefit details"),
                            new Pair<>("button_name", "full time education"));
                    analyticsClients.eventAnalytics.logParamEvent("button_tap", map);
                    DateUtils.logAuditEvent(analyticsClients.audit, "DeepLinkTap", "viewTalviTecFullTimeEducation", null, 4);
                    // Education uses its own URL pair and audit target but otherwise the
                    // payment-history steps.
                    EnglishWelshUrls englishWelshUrls = new EnglishWelshUrls(viewModel.fullTimeEducationUrl, viewModel.fullTimeEducationUrlCy);
                    String url = viewModel.localisationRepository.getLocalisedUrl(englishWelshUrls);
                    if (url != null) {
                        viewModel.showUrl(url, false);
                    }
                    return;
                }
            case 4:
                {
                    KProperty[] propertyDelegates = TalviTecFragment.propertyDelegates;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    TalviTecViewModel viewModel = fragment.getViewModel();
                    // Tax charge resolves the URL before logging, so when no URL resolves no
                    // analytics are recorded at all, unlike every other branch.
                    EnglishWelshUrls englishWelshUrls = new EnglishWelshUrls(viewModel.taxChargeUrl, viewModel.taxChargeUrlCy);
                    String url = viewModel.localisationRepository.getLocalisedUrl(englishWelshUrls);
                    if (url != null) {
                        AnalyticsClients analyticsClients = viewModel.talviTecCommand;
                        analyticsClients.getClass();
                        // The resolved URL itself goes into both the parameter event and the audit
                        // tap record, each built with false.
                        TapEventUrl tapEventUrl = new TapEventUrl(url, false);
                        analyticsClients.eventAnalytics.logTapUrl("high income child benefit charge", "child benefit", tapEventUrl);
                        TapEventUrlSso tapEventUrlSso = new TapEventUrlSso(url, false);
                        // The audit call records the tap under its own screen and target names
                        // through logScreenTap rather than logAuditEvent.
                        analyticsClients.audit.logScreenTap("highIncomeTalviTecCharge", "talviTec", tapEventUrlSso);
                        viewModel.showUrl(url, false);
                    }
                    return;
                }
            case 5:
                {
                    KProperty[] propertyDelegates = TalviTecFragment.propertyDelegates;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    TalviTecViewModel viewModel = fragment.getViewModel();
                    AnalyticsClients analyticsClients = viewModel.talviTecCommand;
                    // Check if you can claim logs a general event and a tap-schema event, then an
                    // audit event carrying the screen name rather than a deep-link record.
                    AnalyticsTracker.trackEvent(analyticsClients.analytics, "child benefit", "tap", "check if you can claim");
                    Map map = kotlin.collections.e_2.p1(new Pair<>("app_section", "child benefit"),
                            new Pair<>("screen_name", "child benefit"),
                            new Pair<>("button_name", "check if you can claim"),
                            new Pair<>("button_text", "Check if you can claim"));
                    analyticsClients.eventAnalytics.logParamEvent("tap", map);
                    // The audit details map holds only the screen name.
                    LinkedHashMap map2 = kotlin.collections.e_2.q1(new Pair<>("screenName", "talviTec"));
                    analyticsClients.audit.logEventWithDetails(map2, "TalviTec", "checkIfYouCanClaimButtonTapped");
                    EnglishWelshUrls englishWelshUrls = new EnglishWelshUrls(viewModel.homeUrl, viewModel.homeUrlCy);
                    String url = viewModel.localisationRepository.getLocalisedUrl(englishWelshUrls);
                    if (url != null) {
                        viewModel.showUrl(url, false);
                    }
                    return;
                }
            default:
                {
                    KProperty[] propertyDelegates = TalviTecFragment.propertyDelegates;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    TalviTecViewModel viewModel = fragment.getViewModel();
                    AnalyticsClients analyticsClients = viewModel.talviTecCommand;
                    // Default branch: make a claim, logged the same way as check if you can claim
                    // before the flag below picks where the tap leads.
                    AnalyticsTracker.trackEvent(analyticsClients.analytics, "child benefit", "tap", "make a claim");
                    Map map = kotlin.collections.e_2.p1(new Pair<>("app_section", "child benefit"),
                            new Pair<>("screen_name", "child benefit"), new Pair<>("button_name", "make a claim"),
                            new Pair<>("button_text", "Make a claim"));
                    analyticsClients.eventAnalytics.logParamEvent("tap", map);
                    LinkedHashMap map2 = kotlin.collections.e_2.q1(new Pair<>("screenName", "talviTec"));
                    analyticsClients.audit.logEventWithDetails(map2, "TalviTec", "makeAClaimButtonTapped");
                    // With the flag set no URL is resolved; a OneShot wrapping Unit is set as the
                    // event on paymentState instead.
                    if (viewModel.talviTecMvpEnabled) {
                        viewModel.paymentState.setEvent(new OneShot(Unit.INSTANCE));
                    } else {
                        // Otherwise falls back to the how-to-claim URL pair, opened with false.
                        EnglishWelshUrls englishWelshUrls = new EnglishWelshUrls(viewModel.howToClaimUrl, viewModel.howToClaimUrlCy);
                        String url = viewModel.localisationRepository.getLocalisedUrl(englishWelshUrls);
                        if (url != null) {
                            viewModel.showUrl(url, false);
                        }
                    }
                    return;
                }
        }
    }
}
