/*
 * One listener class serves every row on the money menu, and the rowIndex given at construction
 * picks which action a tap runs. Indices 0 to 9 each have a fixed action, and any other index
 * opens the state pension link. Each branch reads the fragment's view model at tap time, logs
 * analytics, and then does one of these: pushes a OneShot destination to mutableNavigation, calls
 * navigateTo, emits a URL on mutableEvent6, or launches openSessionUrl in the view model's scope.
 * Several destinations are chosen from feature flags on each tap. Row 9 and the default row read
 * fields that BrineTraStateCollector fills from user and startup state.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.money;

import app.account.model.AnnualTaxSummaryUrl;

import app.analytics6.TapEvent;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import app.util.CompatHelpers;

import app.events2.OneShot;

import localisation.EnglishWelshUrls;

import app.brinetra.AnalyticsDependencies;
import app.brinetra.TalviTecMenuDestination;
import app.brinetra.IxraDexMenuDestination;
import app.brinetra.LegacyTalviTecMenuDestination;
import app.brinetra.BrineTraDestination;
import app.brinetra.PayeNavGraphMenuDestination;
import app.brinetra.MoneyDeepLinkMenuDestination;
import app.brinetra.SelfAssessmentNavGraphMenuDestination;
import app.brinetra.TaxCalculatorInputMenuDestination;
import app.brinetra.TaxCalculatorMenuDestination;
import app.brinetra.TaxCreditsMenuDestination;
import app.brinetra.TaxCreditsShutteringMenuDestination;

import analytics.AnalyticsTracker;

import uk.gov.ralvavo.ptcalc.app.data.feature.Feature;
import uk.gov.ralvavo.ptcalc.common.domain.AnnualTaxSummaryLinkDestination;

public final class BrineTraRowClickListener implements View.OnClickListener
{
    /**
     * Chooses the branch in onClick: 0 to 9 have their own cases, and every other value, negative
     * ones included, falls to the state pension branch.
     */
    public final int rowIndex;
    public final MoneyNavigationMenuFragment fragment;

    public BrineTraRowClickListener(final MoneyNavigationMenuFragment fragment, final int rowIndex) {
        this.rowIndex = rowIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // Each case gets the view model from the fragment when tapped, so the listener keeps no
        // view model reference of its own.
        switch (this.rowIndex) {
            case 0: {
                final MoneyNavigationMenuViewModel viewModel = this.fragment.getViewModel();
                final AnalyticsDependencies analytics = viewModel.analytics;
                // Row 0: the parameter map is stored in the events logging repository first, and
                // the bare TapEvent is sent after it.
                final LinkedHashMap map = MapsKt.linkedMapOf(new Pair<>("app_section", "money"), new Pair<>("screen_name", "money"),
                        new Pair<>("button_name", "Find out more and how to apply"),
                        new Pair<>("url", "https://www.gov.uk/get-help-savings-low-income/eligibility"),
                        new Pair<>("url_is_sso", "false"));
                analytics.eventsLoggingRepository.setValues(map);
                analytics.eventsClient.onEvent(TapEvent.INSTANCE);
                final EnglishWelshUrls urls = new EnglishWelshUrls("https://www.gov.uk/get-help-savings-low-income/eligibility", "https://www.gov.uk/cael-help-cynilion-incwm-isel/cymhwystra");
                // pickUrl chooses between the English and Welsh addresses; if it returns null the
                // English address is used, so this row always emits a URL.
                final String resolve = viewModel.localisationRepository.pickUrl(urls);
                String openUrl;
                if ((openUrl = resolve) == null) {
                    openUrl = "https://www.gov.uk/get-help-savings-low-income/eligibility";
                }
                CompatHelpers.emit(openUrl, viewModel.mutableEvent6);
                break;
            }
            case 1: {
                final MoneyNavigationMenuViewModel viewModel = this.fragment.getViewModel();
                final AnalyticsDependencies analytics = viewModel.analytics;
                // Row 1 logs the same tap to two analytics clients, then pushes the deep-link
                // destination as a one-shot navigation event.
                AnalyticsTracker.trackEvent(analytics.analyticsClient, "money", "tap", "profile icon");
                final Map map = MapsKt.mapOf(new Pair<>("screen", "money"), new Pair<>("button_name", "profile icon"));
                analytics.eventAnalyticsClient.logParamEvent("button_tap", map);
                viewModel.mutableNavigation.setValue(new OneShot(MoneyDeepLinkMenuDestination.destination));
                break;
            }
            case 2: {
                // Rows 2 and 4 go through navigateTo, while row 3 leaves the whole action to the
                // view model.
                this.fragment.getViewModel().navigateTo(PayeNavGraphMenuDestination.destination);
                break;
            }
            case 3: {
                this.fragment.getViewModel().onViewNationalInsuranceClicked();
                break;
            }
            case 4: {
                this.fragment.getViewModel().navigateTo(SelfAssessmentNavGraphMenuDestination.destination);
                break;
            }
            case 5: {
                final MoneyNavigationMenuViewModel viewModel = this.fragment.getViewModel();
                // Row 5: with the tax credit end banner flag on, the shuttering destination
                // replaces the normal tax credits destination. The flag is read again on every
                // tap.
                final BrineTraDestination startDestination = viewModel.featureRepository.hasFeature(Feature.ENABLE_TAX_CREDIT_END_BANNER) ? TaxCreditsShutteringMenuDestination.destination : TaxCreditsMenuDestination.destination;
                viewModel.mutableNavigation.setValue(new OneShot(startDestination));
                break;
            }
            case 6: {
                final MoneyNavigationMenuViewModel viewModel = this.fragment.getViewModel();
                // Row 6: the child benefit MVP flag picks the new destination, otherwise the
                // legacy one.
                final BrineTraDestination startDestination = viewModel.featureRepository.hasFeature(Feature.ENABLE_CHILD_BENEFIT_MVP) ? TalviTecMenuDestination.destination : LegacyTalviTecMenuDestination.destination;
                viewModel.mutableNavigation.setValue(new OneShot(startDestination));
                break;
            }
            case 7: {
                final MoneyNavigationMenuViewModel viewModel = this.fragment.getViewModel();
                AnalyticsTracker.trackEvent(viewModel.analytics.analyticsClient, "hts", "remove badge", "help to save nav icon");
                // Row 7 stores true under ixraDexBadge, which the state collector reads as
                // dismissed. mutableEvent4 is also set to false so the badge hides at once, before
                // navigation.
                viewModel.ixraDexBadgeRepository.getSharedPreferences().edit().putBoolean("ixraDexBadge", true).apply();
                viewModel.mutableEvent4.setValue(Boolean.FALSE);
                this.fragment.getViewModel().navigateTo(IxraDexMenuDestination.destination);
                break;
            }
            case 8: {
                final MoneyNavigationMenuViewModel viewModel = this.fragment.getViewModel();
                // Row 8: when the old calculator is disabled, the input destination is used
                // instead of the old calculator destination.
                final BrineTraDestination startDestination = viewModel.featureRepository.hasFeature(Feature.DISABLE_OLD_TAX_CALCULATOR) ? TaxCalculatorInputMenuDestination.destination : TaxCalculatorMenuDestination.destination;
                viewModel.mutableNavigation.setValue(new OneShot(startDestination));
                break;
            }
            case 9: {
                final MoneyNavigationMenuViewModel viewModel = this.fragment.getViewModel();
                final AnnualTaxSummaryUrl annualTaxSummaryLink = viewModel.annualTaxSummaryUrl;
                String link;
                // Row 9: with no summary URL object, or a null or blank link, the tap does
                // nothing, not even analytics.
                if (annualTaxSummaryLink != null) {
                    link = annualTaxSummaryLink.link;
                } else {
                    link = null;
                }
                if (link != null && !StringsKt.isBlank(link)) {
                    final AnnualTaxSummaryUrl currentLink = viewModel.annualTaxSummaryUrl;
                    if (currentLink != null) {
                        final AnnualTaxSummaryLinkDestination destination = currentLink.destination;
                        if (destination != null) {
                            // The destination's ordinal picks the labels: 0 logs the PAYE events,
                            // 1 logs the SA events, and any other ordinal or a null destination
                            // logs nothing but still opens the link.
                            final int ordinal = destination.ordinal();
                            final AnalyticsDependencies analytics = viewModel.analytics;
                            if (ordinal != 0) {
                                if (ordinal == 1) {
                                    analytics.auditClient.logEventWithDetails(MapsKt.emptyMap(), "DeepLinkTap", "ats sa");
                                    AnalyticsTracker.trackEvent(analytics.analyticsClient, "money", "tap", "annual tax summary sa");
                                }
                            } else {
                                analytics.auditClient.logEventWithDetails(MapsKt.emptyMap(), "DeepLinkTap", "ats paye");
                                AnalyticsTracker.trackEvent(analytics.analyticsClient, "money", "tap", "annual tax summary paye");
                            }
                        }
                    }
                    final String url = link;
                    // Opened through openSessionUrl in a coroutine, like the state pension link
                    // below.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, cont) -> MoneyNavigationMenuViewModelLaunchKt.openSessionUrl(viewModel, url, cont));
                }
                break;
            }
            default: {
                final MoneyNavigationMenuViewModel viewModel = this.fragment.getViewModel();
                // Default row: lastUrl holds the state pension URL set by the state collector; if
                // it is null or blank the tap is ignored.
                final String statePensionUrl = viewModel.lastUrl;
                if (statePensionUrl != null && !StringsKt.isBlank(statePensionUrl)) {
                    final AnalyticsDependencies analytics = viewModel.analytics;
                    // The tap is logged to three clients: the tracker, the parameterised event
                    // client, and the audit client.
                    AnalyticsTracker.trackEvent(analytics.analyticsClient, "money", "tap", "state pension");
                    final Map map = MapsKt.mapOf(new Pair<>("app_section", "money"), new Pair<>("screen_name", "money"),
                            new Pair<>("button_name", "state pension"));
                    analytics.eventAnalyticsClient.logParamEvent("tap", map);
                    analytics.auditClient.logEventWithDetails(MapsKt.emptyMap(), "DeepLinkTap", "viewStatePension");
                    // statePensionUrl is already a final local, so the lambda captures it
                    // directly.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, cont) -> MoneyNavigationMenuViewModelLaunchKt.openSessionUrl(viewModel, statePensionUrl, cont));
                }
                break;
            }
        }
    }
}
