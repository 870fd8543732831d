package uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.money;

import app.account.model.AnnualTaxSummaryUrl;

import analytics.AnalyticsEvent;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import checks.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import app.analytics4.StringUtils;

import app.events2.OneShot;

import localisation.EnglishWelshUrls;

import app.brinetra.AnalyticsDependencies;
import app.brinetra.TalviTecMenuDestination;
import app.brinetra.IxraDexMenuDestination;
import app.brinetra.LegacyTalviTecMenuDestination;
import brinetra.MoneyDestination;
import app.brinetra.PayeNavGraphMenuDestination;
import brinetra.ProfileMenuDestination;
import app.brinetra.SelfAssessmentNavGraphMenuDestination;
import app.brinetra.TaxCalculatorInputMenuDestination;
import app.brinetra.TaxCalculatorMenuDestination;
import app.brinetra.TaxCreditsMenuDestination;
import app.brinetra.TaxCreditsShutteringMenuDestination;

import shared.DateUtils;

import tracking.AnalyticsTracker;

import uk.gov.ralvavo.ptcalc.app.data.feature.Feature;
import uk.gov.ralvavo.ptcalc.common.domain.AnnualTaxSummaryLinkDestination;

/**
 * One listener class serves every row of the money menu; rowIndex picks the action, and any index
 * above 9 is treated as the state pension row.
 */
public final class BrineTraRowClickListener implements View.OnClickListener
{
    public final int rowIndex;
    public final MoneyNavigationMenuFragment fragment;

    /**
     * The caller must give each row its own index from 0 to 9, or any other value for state
     * pension, since the switch depends on those numbers.
     */
    public BrineTraRowClickListener(final MoneyNavigationMenuFragment fragment, final int rowIndex) {
        this.rowIndex = rowIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.rowIndex) {
            case 0: {
                final MoneyNavigationMenuViewModel viewModel = this.fragment.getViewModel();
                final AnalyticsDependencies analytics = viewModel.analytics;
                final LinkedHashMap map = MapsKt.linkedMapOf(new Pair<>("app_section", "money"), new Pair<>("screen_name", "money"),
                        new Pair<>("button_name", "Find out more and how to apply"),
                        new Pair<>("url", "https://www.gov.uk/get-help-savings-low-income/eligibility"),
                        new Pair<>("url_is_sso", "false"));
                analytics.linkTracker.logLinkTap(map);
                analytics.eventLogger.log(AnalyticsEvent.HELP_TO_SAVE_ELIGIBILITY_LINK);
                final EnglishWelshUrls urls = new EnglishWelshUrls("https://www.gov.uk/get-help-savings-low-income/eligibility", "https://www.gov.uk/cael-help-cynilion-incwm-isel/cymhwystra");
                final String resolve = viewModel.urlResolver.resolve(urls);
                String openUrl;
                // If the resolver returns no language-specific URL, the English eligibility page
                // is used.
                if ((openUrl = resolve) == null) {
                    openUrl = "https://www.gov.uk/get-help-savings-low-income/eligibility";
                }
                StringUtils.openUrl(openUrl, viewModel.events);
                break;
            }
            case 1: {
                final MoneyNavigationMenuViewModel viewModel = this.fragment.getViewModel();
                final AnalyticsDependencies analytics = viewModel.analytics;
                AnalyticsTracker.trackTap(analytics.analyticsClient, "money", "tap", "profile icon");
                final Map map = MapsKt.mapOf(new Pair<>("screen", "money"), new Pair<>("button_name", "profile icon"));
                analytics.eventAnalyticsClient.logEvent("button_tap", map);
                viewModel.navigationEvents.setValue(new OneShot(ProfileMenuDestination.INSTANCE));
                break;
            }
            case 2: {
                this.fragment.getViewModel().navigateTo(PayeNavGraphMenuDestination.INSTANCE);
                break;
            }
            case 3: {
                this.fragment.getViewModel().onNiClicked();
                break;
            }
            case 4: {
                this.fragment.getViewModel().navigateTo(SelfAssessmentNavGraphMenuDestination.INSTANCE);
                break;
            }
            case 5: {
                final MoneyNavigationMenuViewModel viewModel = this.fragment.getViewModel();
                // While tax credit shuttering is on, taps go to the shuttering screen instead of
                // the normal tax credits flow.
                final MoneyDestination startDestination = viewModel.featureFlags.features.contains(Feature.ENABLE_TAX_CREDIT_SHUTTERING) ? TaxCreditsShutteringMenuDestination.INSTANCE : TaxCreditsMenuDestination.INSTANCE;
                viewModel.navigationEvents.setValue(new OneShot(startDestination));
                break;
            }
            case 6: {
                final MoneyNavigationMenuViewModel viewModel = this.fragment.getViewModel();
                final MoneyDestination startDestination = viewModel.featureFlags.features.contains(Feature.DEV_ENABLE_CHILD_BENEFIT_PEGA_SERVICE) ? TalviTecMenuDestination.INSTANCE : LegacyTalviTecMenuDestination.INSTANCE;
                viewModel.navigationEvents.setValue(new OneShot(startDestination));
                break;
            }
            case 7: {
                final MoneyNavigationMenuViewModel viewModel = this.fragment.getViewModel();
                AnalyticsTracker.trackTap(viewModel.analytics.analyticsClient, "hts", "remove badge", "help to save nav icon");
                // Setting this flag marks the badge as dismissed; the state collector reads the
                // same key and then never shows the badge again.
                StringUtils.putBoolean(viewModel.preferenceStore.preferences, "ixraDexBadge", true);
                // The badge is hidden at once instead of waiting for the next user emission.
                viewModel.ixraDexBadgeState.setValue(Boolean.FALSE);
                this.fragment.getViewModel().navigateTo(IxraDexMenuDestination.INSTANCE);
                break;
            }
            case 8: {
                final MoneyNavigationMenuViewModel viewModel = this.fragment.getViewModel();
                final MoneyDestination startDestination = viewModel.featureFlags.features.contains(Feature.DISABLE_OLD_TAX_CALCULATOR) ? TaxCalculatorInputMenuDestination.INSTANCE : TaxCalculatorMenuDestination.INSTANCE;
                viewModel.navigationEvents.setValue(new OneShot(startDestination));
                break;
            }
            case 9: {
                final MoneyNavigationMenuViewModel viewModel = this.fragment.getViewModel();
                final AnnualTaxSummaryUrl annualTaxSummaryLink = viewModel.annualTaxSummaryLink;
                String link;
                if (annualTaxSummaryLink != null) {
                    link = annualTaxSummaryLink.link;
                } else {
                    link = null;
                }
                // A missing or blank link makes the tap do nothing: no analytics and no
                // navigation.
                if (link != null && !StringsKt.isBlank(link)) {
                    final AnnualTaxSummaryUrl currentLink = viewModel.annualTaxSummaryLink;
                    if (currentLink != null) {
                        final AnnualTaxSummaryLinkDestination destination = currentLink.destination;
                        if (destination != null) {
                            final int ordinal = destination.ordinal();
                            final AnalyticsDependencies analytics = viewModel.analytics;
                            // Ordinal 0 is tracked as PAYE and ordinal 1 as SA; any other ordinal
                            // still opens the link but logs nothing.
                            if (ordinal != 0) {
                                if (ordinal == 1) {
                                    DateUtils.logShowWithDefaults(analytics.auditClient, "DeepLinkTap", "ats sa", null, 4);
                                    AnalyticsTracker.trackTap(analytics.analyticsClient, "money", "tap", "annual tax summary sa");
                                }
                            } else {
                                DateUtils.logShowWithDefaults(analytics.auditClient, "DeepLinkTap", "ats paye", null, 4);
                                AnalyticsTracker.trackTap(analytics.analyticsClient, "money", "tap", "annual tax summary paye");
                            }
                        }
                    }
                    Preconditions.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null,
                            new MoneyNavigationMenuViewModel$onAnnualTaxSummaryLinkTapped$2(viewModel, link, null), 3);
                }
                break;
            }
            default: {
                final MoneyNavigationMenuViewModel viewModel = this.fragment.getViewModel();
                final String statePensionUrl = viewModel.statePensionUrl;
                // The tap is ignored until a non-blank state pension URL has been loaded from the
                // startup URLs.
                if (statePensionUrl != null && !StringsKt.isBlank(statePensionUrl)) {
                    final AnalyticsDependencies analytics = viewModel.analytics;
                    AnalyticsTracker.trackTap(analytics.analyticsClient, "money", "tap", "state pension");
                    final Map map = MapsKt.mapOf(new Pair<>("app_section", "money"), new Pair<>("screen_name", "money"),
                            new Pair<>("button_name", "state pension"));
                    analytics.eventAnalyticsClient.logEvent("tap", map);
                    DateUtils.logShowWithDefaults(analytics.auditClient, "DeepLinkTap", "viewStatePension", null, 4);
                    Preconditions.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null,
                            new MoneyNavigationMenuViewModel$onStatePensionMenuItemClicked$1(viewModel, null), 3);
                }
                break;
            }
        }
    }
}
