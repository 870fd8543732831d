/*
 * Handles taps on the tax credits summary screen, with one listener instance per button, told
 * apart by the id it was built with. Branches 0 to 3 first record analytics through the view
 * model's TaxCreditsAnalytics clients. Branches 0 and 1 then post a value to a view model
 * LiveData, branches 2 to 4 start a request in TaxCreditsRequestsKt, and the rest open a URL
 * through the fragment's browserService. The URL branches call getString and requireContext, so
 * the fragment must be attached when they run.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

import android.content.Context;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;
import app.analytics6.TapEvent;
import app.analytics6.TapEventUrl;
import app.analytics6.TapEventUrlSso;
import browser.UrlLauncher;
import app.events2.OneShot;
import app.util.CompatHelpers;
import kotlin.collections.MapsKt;
import uk.gov.ralvavo.ptcalc.presentation.userpanel.UserPanelAuditPathRepository;

import analytics.AnalyticsTracker;

import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.presentation.userpanel.UserPanelAuditPath;

public final class TaxCreditsClickListener2 implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 to 5 each have their own action, and any other value opens
     * the contact page.
     */
    public final int buttonId;
    /**
     * Supplies the view model, the browser service and the string resources that the branches
     * need.
     */
    public final TaxCreditsFragment fragment;

    public TaxCreditsClickListener2(TaxCreditsFragment fragment, int buttonId) {
        this.buttonId = buttonId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // One listener serves several views, told apart by buttonId
        int buttonId = this.buttonId;
        TaxCreditsFragment fragment = this.fragment;
        switch (buttonId) {
            case 0:
                TaxCreditsFragment.Companion companion0 = TaxCreditsFragment.Companion;
                // Throws if fragment is null, before any analytics are sent.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                TaxCreditsViewModel viewModel = fragment.getViewModel();
                TaxCreditsAnalytics analytics = viewModel.analytics;
                AnalyticsTracker.trackEvent(analytics.analyticsClient, "tax credit summary", "tap", "gov uk user panel");
                analytics.eventAnalyticsClient.logParamEvent("tcsummary_gov_uk_user_panel", null);
                UserPanelAuditPathRepository stateHolder = viewModel.userPanelAuditPathRepository;
                // The audit path is cleared before TAX_CREDITS is set, so the repository receives
                // two writes even when it already held TAX_CREDITS.
                stateHolder.setValue(null);
                stateHolder.setValue(UserPanelAuditPath.TAX_CREDITS);
                // The sign-up destination goes out on mutableAccessState, exposed as accessState,
                // and carries the navigation action id to the user panel.
                viewModel.mutableAccessState.setValue(new OneShot(TaxCreditsViewModel.Destination.USER_PANEL_SIGN_UP));
                break;
            case 1:
                TaxCreditsFragment.Companion companion = TaxCreditsFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                TaxCreditsViewModel viewModel2 = fragment.getViewModel();
                TaxCreditsAnalytics analytics2 = viewModel2.analytics;
                AnalyticsTracker.trackEvent(analytics2.analyticsClient, "tax credit summary", "tap", "learn more - tax credits ending");
                // The same tap is recorded on three channels: an action, a DeepLinkTap audit with
                // no details, and a button_tap event naming the screen and button.
                analytics2.auditClient.logEventWithDetails(MapsKt.emptyMap(), "DeepLinkTap", "learnMoreTaxCreditsEnding");
                Map params = MapsKt.mapOf(new Pair("screen", "tax credits summary"), new Pair("button_name", "learn more - tax credits ending"));
                analytics2.eventAnalyticsClient.logParamEvent("button_tap", params);
                // CompatHelpers.emit hands the link to mutableSummaryLink, which is exposed as
                // summaryLink.
                CompatHelpers.emit("https://www.understandinguniversalcredit.gov.uk/tax-credits-customers/tax-credits-are-ending/",
                        viewModel2.mutableSummaryLink);
                break;
            case 2:
                TaxCreditsFragment.Companion companion2 = TaxCreditsFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                TaxCreditsViewModel viewModel3 = fragment.getViewModel();
                TaxCreditsAnalytics analytics3 = viewModel3.analytics;
                analytics3.getClass();
                TapEventUrl tapEventUrl = new TapEventUrl("https://www.staging.tax.service.gov.uk/personal-account/tax-credits-are-ending", true);
                ExtendedAnalyticsLogger analyticsLogger = analytics3.eventAnalyticsClient;
                analyticsLogger.logUrlEvent("readMore", "Tax credits", "Tax credits", tapEventUrl);
                TapEventUrlSso tapEventUrlSso = new TapEventUrlSso("https://www.staging.tax.service.gov.uk/personal-account/tax-credits-are-ending", true);
                AnalyticsLogger auditLogger = analytics3.auditClient;
                auditLogger.logSsoTapEvent("readMore", "taxCredit", "taxCredit", tapEventUrlSso);
                // The page opens through a view model request, not through the browser service,
                // and only after both tap events are logged.
                TaxCreditsRequestsKt.launchOpenTaxCreditsEndingPage(viewModel3, "https://www.tax.service.gov.uk/personal-account/tax-credits-are-ending", true);
                break;
            case 3:
                TaxCreditsFragment.Companion companion3 = TaxCreditsFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                TaxCreditsViewModel viewModel4 = fragment.getViewModel();
                viewModel4.environmentRepository.getEnvironment();
                TaxCreditsAnalytics analytics4 = viewModel4.analytics;
                analytics4.getClass();
                // A linked map keeps the five values in insertion order.
                LinkedHashMap eventValues = MapsKt.linkedMapOf(
                        new Pair("app_section", "tax credits"),
                        new Pair("screen_name", "universal credit and pension credit have replaced tax credits"),
                        new Pair("button_name", "read more"),
                        new Pair("url", "https://www.tax.service.gov.uk/personal-account/tax-credits-have-ended"),
                        new Pair("url_is_sso", "true"));
                // The values go into the holder before the tap event is sent, and
                // TapEvent.INSTANCE carries no values of its own.
                analytics4.eventsLoggingRepository.setValues(eventValues);
                TapEvent tapEvent = TapEvent.INSTANCE;
                analytics4.eventsClient.onEvent(tapEvent);
                TaxCreditsRequestsKt.launchOpenTaxCreditsEndingPage(viewModel4, "https://www.tax.service.gov.uk/personal-account/tax-credits-have-ended", true);
                break;
            case 4:
                TaxCreditsFragment.Companion companion4 = TaxCreditsFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                TaxCreditsViewModel viewModel5 = fragment.getViewModel();
                // Same steps as TaxCreditsViewModel.fetchTaxCredits: the loading state is shown
                // first, then the summary is fetched again.
                viewModel5.mutableAccessResult.setValue(LoadingState.INSTANCE);
                TaxCreditsRequestsKt.launchFetchTaxCreditsSummary(viewModel5);
                break;
            case 5:
                TaxCreditsFragment.Companion companion5 = TaxCreditsFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The URL comes from a string resource rather than from a constant.
                String noneUrl = fragment.getString(R.string.constant_url_tax_credits_none_url);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(noneUrl, "getString(...)");
                UrlLauncher urlLauncher = fragment.browserService;
                // browserService is a late-initialised property; if it was never set, this branch
                // throws UninitializedPropertyAccessException instead of opening anything.
                if (urlLauncher != null) {
                    Context context = fragment.requireContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    urlLauncher.launchAppUrl(context, noneUrl);
                    break;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("browserService");
                    throw null;
                }
            default:
                // Any buttonId outside 0 to 5, negative ones included, lands here.
                TaxCreditsFragment.Companion companion6 = TaxCreditsFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                UrlLauncher urlLauncher2 = fragment.browserService;
                // Unlike branch 5, the browser service is checked here before the URL is read.
                if (urlLauncher2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("browserService");
                    throw null;
                }
                String contactUrl = fragment.getString(R.string.constant_url_tax_credits_contact_url);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(contactUrl, "getString(...)");
                Context context2 = fragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
                urlLauncher2.launchAppUrl(context2, contactUrl);
                break;
        }
    }
}
