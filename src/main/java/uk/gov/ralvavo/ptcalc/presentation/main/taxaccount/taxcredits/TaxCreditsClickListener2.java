package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.K_2;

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
import app.mapper.DtoMappers;
import app.analytics4.StringUtils;
import app.data.StateHolder;
import utils.DateUtils;

import tracking.AnalyticsTracker;

import helpers.Preconditions;

import uk.gov.ralvavo.ptcalc.common.R$string;
import uk.gov.ralvavo.ptcalc.presentation.userpanel.UserPanelAuditPath;

/**
 * Click handler for the tax credits screen; the fragment's view model is fetched on each click.
 */
public final class TaxCreditsClickListener2 implements View.OnClickListener {

    public final int buttonId;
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
                DtoMappers companion0 = TaxCreditsFragment.Companion;
                Y6.d_2.v(fragment, "this$0");
                TaxCreditsViewModel viewModel = fragment.getViewModel();
                TaxCreditsAnalytics analytics = viewModel.analytics;
                AnalyticsTracker.trackEvent(analytics.analyticsClient, "tax credit summary", "tap", "gov uk user panel");
                Preconditions.logEvent(analytics.eventAnalyticsClient, "tcsummary_gov_uk_user_panel");
                StateHolder stateHolder = viewModel.userPanelAuditPathRepository;
                // Cleared first and then set, so the audit path always ends as TAX_CREDITS.
                stateHolder.state = null;
                stateHolder.state = UserPanelAuditPath.TAX_CREDITS;
                viewModel.mutableAccessState.g(new OneShot(TaxCreditsViewModel$Destination.USER_PANEL_SIGN_UP));
                break;
            case 1:
                DtoMappers companion = TaxCreditsFragment.Companion;
                Y6.d_2.v(fragment, "this$0");
                TaxCreditsViewModel viewModel2 = fragment.getViewModel();
                TaxCreditsAnalytics analytics2 = viewModel2.analytics;
                AnalyticsTracker.trackEvent(analytics2.analyticsClient, "tax credit summary", "tap", "learn more - tax credits ending");
                DateUtils.auditEvent(analytics2.auditClient, "DeepLinkTap", "learnMoreTaxCreditsEnding", null, 4);
                // Parameters for the button_tap event, naming the screen and the button.
                Map params = kotlin.collections.e_2.p1(new Pair("screen", "tax credits summary"), new Pair("button_name", "learn more - tax credits ending"));
                analytics2.eventAnalyticsClient.logParamEvent("button_tap", params);
                // Sends the external link through the summary link holder rather than opening it
                // here.
                StringUtils.emit("https://www.understandinguniversalcredit.gov.uk/tax-credits-customers/tax-credits-are-ending/",
                        viewModel2.mutableSummaryLink);
                break;
            case 2:
                DtoMappers companion2 = TaxCreditsFragment.Companion;
                Y6.d_2.v(fragment, "this$0");
                TaxCreditsViewModel viewModel3 = fragment.getViewModel();
                TaxCreditsAnalytics analytics3 = viewModel3.analytics;
                analytics3.getClass();
                TapEventUrl tapEventUrl = new TapEventUrl("https://www.staging.tax.service.gov.uk/personal-account/tax-credits-are-ending", true);
                ExtendedAnalyticsLogger analyticsLogger = analytics3.eventAnalyticsClient;
                analyticsLogger.logUrlEvent("readMore", "Tax credits", "Tax credits", tapEventUrl);
                TapEventUrlSso tapEventUrlSso = new TapEventUrlSso("https://www.staging.tax.service.gov.uk/personal-account/tax-credits-are-ending", true);
                AnalyticsLogger auditLogger = analytics3.auditClient;
                auditLogger.logSsoTapEvent("readMore", "taxCredit", "taxCredit", tapEventUrlSso);
                Preconditions.launch(K_2.h(viewModel3), null, null, new TaxCreditsViewModel$onReadMoreInfoMessageButtonClicked$1(viewModel3, true, null), 3);
                break;
            case 3:
                DtoMappers companion3 = TaxCreditsFragment.Companion;
                Y6.d_2.v(fragment, "this$0");
                TaxCreditsViewModel viewModel4 = fragment.getViewModel();
                // The settings result is not used.
                viewModel4.environmentRepository.getDefaultSettings();
                TaxCreditsAnalytics analytics4 = viewModel4.analytics;
                analytics4.getClass();
                LinkedHashMap eventValues = kotlin.collections.e_2.q1(
                        new Pair("app_section", "tax credits"),
                        new Pair("screen_name", "universal credit and pension credit have replaced tax credits"),
                        new Pair("button_name", "read more"),
                        new Pair("url", "https://www.tax.service.gov.uk/personal-account/tax-credits-have-ended"),
                        new Pair("url_is_sso", "true"));
                // The values must be set before the tap event is sent, as the event carries no
                // values of its own.
                analytics4.eventsLoggingRepository.setValues(eventValues);
                TapEvent tapEvent = TapEvent.INSTANCE;
                analytics4.eventsClient.onEvent(tapEvent);
                Preconditions.launch(K_2.h(viewModel4), null, null, new TaxCreditsViewModel$onPostShutteringReadMoreInfoMsgBtnClicked$1(viewModel4, true, null), 3);
                break;
            case 4:
                DtoMappers companion4 = TaxCreditsFragment.Companion;
                Y6.d_2.v(fragment, "this$0");
                TaxCreditsViewModel viewModel5 = fragment.getViewModel();
                // Loading is posted first so the screen shows progress before the summary fetch
                // starts.
                viewModel5.mutableAccessResult.g(LoadingState.INSTANCE);
                Preconditions.launch(K_2.h(viewModel5), null, null, new TaxCreditsViewModel$fetchTaxCreditsSummary$1(viewModel5, null), 3);
                break;
            case 5:
                DtoMappers companion5 = TaxCreditsFragment.Companion;
                Y6.d_2.v(fragment, "this$0");
                // The link comes from resources, not from a value set at runtime.
                String noneUrl = fragment.getString(R$string.constant_url_tax_credits_none_url);
                Y6.d_2.u(noneUrl, "getString(...)");
                UrlLauncher urlLauncher = fragment.browserService;
                if (urlLauncher != null) {
                    Context context = fragment.requireContext();
                    Y6.d_2.u(context, "requireContext(...)");
                    urlLauncher.launchAppUrl(context, noneUrl);
                    break;
                } else {
                    // A missing browser service is a hard failure, not a silent no-op.
                    Y6.d_2.j0("browserService");
                    throw null;
                }
            // Any other id opens the contact link.
            default:
                DtoMappers companion6 = TaxCreditsFragment.Companion;
                Y6.d_2.v(fragment, "this$0");
                UrlLauncher urlLauncher2 = fragment.browserService;
                if (urlLauncher2 == null) {
                    Y6.d_2.j0("browserService");
                    throw null;
                }
                String contactUrl = fragment.getString(R$string.constant_url_tax_credits_contact_url);
                Y6.d_2.u(contactUrl, "getString(...)");
                Context context2 = fragment.requireContext();
                Y6.d_2.u(context2, "requireContext(...)");
                urlLauncher2.launchAppUrl(context2, contactUrl);
                break;
        }
    }
}
