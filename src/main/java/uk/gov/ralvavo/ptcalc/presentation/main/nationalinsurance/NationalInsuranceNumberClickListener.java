/*
 * Handles taps on the national insurance screen's buttons, one listener instance per button,
 * chosen by an integer id. Id 0 opens the contributions page, 1 asks for the letter, 2 opens the
 * wallet link, and any other id copies the number. Each branch reaches the fragment's view model
 * and sends its analytics and audit events first. It then acts on a value the view model already
 * holds, doing nothing further when that value is null.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.nationalinsurance;

import core.Unit;

import app.analytics4.StringUtils;

import intrinsics.Intrinsics;

import tracking.AnalyticsTracker;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

import app.account.model.User;

import reflect.KProperty;

import dates.DateUtils;

import app.clipboard.ClipboardCopier;
import app.events2.OneShot;
import nino.AnalyticsClients;

import util.Preconditions;

import uk.gov.ralvavo.ptcalc.common.domain.StartupUrls;

public final class NationalInsuranceNumberClickListener implements View.OnClickListener {
    /**
     * 0, 1 and 2 pick a button's branch; every other value falls to the copy branch.
     */
    public final int clickId;
    public final NationalInsuranceNumberFragment fragment;

    public NationalInsuranceNumberClickListener(NationalInsuranceNumberFragment fragment, int i) {
        this.clickId = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        String nationalInsuranceContributionUrl;
        // clickId tells which of the screen's buttons this listener serves
        switch (this.clickId) {
            case 0:
                KProperty[] kPropertyArr = NationalInsuranceNumberFragment.delegatedProperties;
                // Throws if the fragment is null, before its view model is read.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NationalInsuranceNumberViewModel viewModel2 = fragment.getViewModel();
                AnalyticsClients analyticsClients = viewModel2.analytics;
                // Tracking, audit and event logging all happen before the URL check, so the tap is
                // recorded even when no page opens.
                AnalyticsTracker.trackEvent(analyticsClients.analyticsClient, "national insurance", "tap", "view national insurance contributions");
                LinkedHashMap map = kotlin.collections.e_2.q1(new Pair("eventType", "tap"), new Pair("buttonName", "viewNationalInsuranceContributions"));
                analyticsClients.auditClient.logAudit(map, "NationalInsurance", "viewNationalInsuranceContributions");
                Map map2 = kotlin.collections.e_2.p1(
                        new Pair("app_section", "national insurance"), new Pair("screen_name", "national insurance"),
                        new Pair("button_name", "view national insurance contributions"));
                analyticsClients.eventAnalyticsClient.logEvent("tap", map2);
                // The URL comes from the startup URLs held in the view model's dataStore. When
                // that value is null, the tap opens nothing.
                StartupUrls startupUrls = (StartupUrls) viewModel2.dataStore.value;
                if (startupUrls != null) {
                    nationalInsuranceContributionUrl = startupUrls.getNationalInsuranceContributionUrl();
                } else {
                    nationalInsuranceContributionUrl = null;
                }
                if (nationalInsuranceContributionUrl != null) {
                    // The page is shown by the view model's showUrl coroutine in the view model's
                    // own scope, so it stops if the view model is cleared.
                    Preconditions.launch(ViewModelKt.getViewModelScope(viewModel2), null, null, new NationalInsuranceNumberViewModel$showUrl$1(viewModel2, nationalInsuranceContributionUrl, null), 3);
                }
                return;
            // Letter button: the listener hands the tap straight to the view model.
            case 1:
                KProperty[] kPropertyArr2 = NationalInsuranceNumberFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().onViewNationalInsuranceLetterTapped();
                return;
            case 2:
                KProperty[] kPropertyArr3 = NationalInsuranceNumberFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NationalInsuranceNumberViewModel viewModel3 = fragment.getViewModel();
                AnalyticsClients analyticsClients2 = viewModel3.analytics;
                analyticsClients2.eventAnalyticsClient.logButtonTap("add national insurance number to google wallet", "Add to Google Wallet");
                LinkedHashMap map3 = kotlin.collections.e_2.q1(new Pair("screenName", "nationalInsuranceNumber"), new Pair("buttonName", "addNationalInsuranceNumberToGoogleWallet"));
                DateUtils.sendAuditEvent(analyticsClients2.auditClient, "DeepLinkTap", null, map3, 2);
                // walletStatus holds the link to open. When it is null, only the analytics above
                // are sent.
                String str = (String) viewModel3.walletStatus.value;
                if (str != null) {
                    StringUtils.openLink(str, viewModel3.walletLauncher);
                    return;
                }
                return;
            // Copy branch for any id other than 0, 1 or 2, for example 3.
            default:
                KProperty[] kPropertyArr4 = NationalInsuranceNumberFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NationalInsuranceNumberViewModel viewModel4 = fragment.getViewModel();
                AnalyticsClients analyticsClients3 = viewModel4.analytics;
                AnalyticsTracker.trackEvent(analyticsClients3.analyticsClient, "national insurance number", "copy", "nino");
                Map map4 = kotlin.collections.e_2.p1(new Pair("app_section", "your details"), new Pair("screen_name", "national insurance number"),
                        new Pair("button_name", "copy nino"), new Pair("button_text", "Copy"));
                analyticsClients3.eventAnalyticsClient.logEvent("copy", map4);
                LinkedHashMap map5 = kotlin.collections.e_2.q1(new Pair("screenName", "nationalInsuranceNumber"));
                analyticsClients3.auditClient.logAudit(map5, "YourDetails", "copyNino");
                User user = (User) viewModel4.args.value;
                if (user != null) {
                    // The same local now holds the user's national insurance number, not a URL.
                    nationalInsuranceContributionUrl = user.nationalInsuranceNumber;
                } else {
                    nationalInsuranceContributionUrl = null;
                }
                if (nationalInsuranceContributionUrl != null) {
                    ((ClipboardCopier) viewModel4.configRepository).copyText(null, nationalInsuranceContributionUrl, true);
                    viewModel4.copiedEvents.g(new OneShot(Unit.INSTANCE));
                    return;
                }
                return;
        }
    }
}
