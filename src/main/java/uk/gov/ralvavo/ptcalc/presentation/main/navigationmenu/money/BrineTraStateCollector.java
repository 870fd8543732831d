/*
 * One FlowCollector class holds three behaviours, chosen by collectorIndex, and each feeds
 * LiveData on MoneyNavigationMenuViewModel. Index 0 handles screen entry: it tracks the screen,
 * reports a pending external-browser identity check once, logs the self-assessment status, signals
 * the banner when a flag allows it, and launches collectUser. Index 1 turns each emitted
 * InfoMessagesDto into a Unit signal. Any other index maps a User into a BrineTraState and the
 * Help to Save badge value. It also stores the annual tax summary link and the state pension URL
 * on the view model, where BrineTraRowClickListener reads them on tap.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.money;

import app.account.model.ActivatedUtrStatus;
import app.account.model.AnnualTaxSummaryUrl;
import app.account.model.IxraDex;
import app.account.model.NoEnrolment;
import app.account.model.NoUtr;
import app.account.model.NotYetActivated;
import app.account.model.User;
import app.account.model.Utr;
import app.account.model.WrongAccount;

import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import analytics.AnalyticsTracker;

import events.SectionBase;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowCollector;

import app.util.CompatHelpers;

import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

import app.events2.OneShot;

import app.brinetra.AnalyticsDependencies;
import app.brinetra.DestinationSwitchMap;
import app.brinetra.BrineTraState;
import app.brinetra.SelfAssessmentMenuItemViewState;

import app.analytics.GtmScreenTracker;

import app.storage.IdentityVerificationStore;

import menu.MenuPanelContent;

import uk.gov.ralvavo.ptcalc.app.data.feature.Feature;
import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository;
import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.common.app.dto.InfoMessagesDto;
import uk.gov.ralvavo.ptcalc.common.domain.IxraDexState;
import uk.gov.ralvavo.ptcalc.common.domain.StartupUrls;

public final class BrineTraStateCollector implements FlowCollector
{
    /**
     * 0 and 1 select their own branches in emit; every other value selects the user mapping
     * branch.
     */
    public final int collectorIndex;
    public final MoneyNavigationMenuViewModel viewModel;

    public BrineTraStateCollector(final MoneyNavigationMenuViewModel viewModel, final int collectorIndex) {
        this.collectorIndex = collectorIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(final Object o, final Continuation continuation) {
        // Every branch returns Unit.INSTANCE directly, so emit completes without suspending.
        final Unit instance = Unit.INSTANCE;
        final MoneyNavigationMenuViewModel viewModel = this.viewModel;
        switch (this.collectorIndex) {
            case 0: {
                final AnalyticsDependencies analytics = viewModel.analytics;
                ((GtmScreenTracker) analytics.analyticsClient).setScreenName("money");
                final ExtendedAnalyticsLogger eventAnalyticsClient = analytics.eventAnalyticsClient;
                eventAnalyticsClient.logScreenView("money");
                final IdentityVerificationStore identityStore = viewModel.identityVerificationRepository;
                // Read with a default of false, so when nothing is stored nothing is logged.
                final boolean openIvOnExternalBrowser = identityStore.preferences.getBoolean("OPEN_IV_ON_EXTERNAL_BROWSER", false);
                final AnalyticsLogger auditClient = analytics.auditClient;
                if (openIvOnExternalBrowser) {
                    // The key is removed before logging, so each stored flag produces the
                    // external-browser events once.
                    final SharedPreferences.Editor edit = identityStore.preferences.edit();
                    edit.remove("OPEN_IV_ON_EXTERNAL_BROWSER");
                    edit.apply();
                    eventAnalyticsClient.logButtonTap("external web browser", "iv completed successfully", null);
                    auditClient.logShow("externalWebBrowser", "ivCompletedSuccessfully", null);
                }
                // The user state, its utr or its status may be null; in any of those cases no
                // self-assessment event is sent, and the rest of the branch still runs.
                final User user = (User) viewModel.userRepository.state;
                if (user != null) {
                    final Utr utr = user.utr;
                    if (utr != null) {
                        final SectionBase status = utr.status;
                        if (status != null) {
                            final String statusId = status.name;
                            AnalyticsTracker.trackEvent(analytics.analyticsClient, "money", "self assessment shown", statusId);
                            final LinkedHashMap mapOf = MapsKt.linkedMapOf(new Pair<>("saStatus", statusId));
                            auditClient.logEventWithDetails(mapOf, "SelfAssessment", "money");
                        }
                    }
                }
                // Signals mutableEvent1 before the banner check and before user collection starts.
                CompatHelpers.emit(instance, viewModel.mutableEvent1);
                final FeatureRepository featureFlags = viewModel.featureRepository;
                boolean showBanner;
                // The banner shows when either the tax credit end banner flag or the pension and
                // tax credit banner flag is on. When both are off, no event is sent.
                if (featureFlags.hasFeature(Feature.ENABLE_TAX_CREDIT_END_BANNER)) {
                    showBanner = true;
                }
                else {
                    showBanner = featureFlags.hasFeature(Feature.ENABLE_UNIVERSAL_PENSION_TAX_CREDIT_BANNER);
                }
                if (showBanner) {
                    viewModel.mutableEvent2.setValue(new OneShot(Boolean.valueOf(showBanner)));
                }
                // collectUser is launched last, in the view model's scope, after all the
                // screen-entry events above have been sent.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, cont) -> MoneyNavigationMenuViewModelLaunchKt.collectUser(viewModel, cont));
                return instance;
            }
            case 1: {
                // The cast value is not used beyond the cast, which still throws if another type
                // is emitted; only the Unit signal reaches mutableEvent5.
                final InfoMessagesDto infoMessagesDto = (InfoMessagesDto) o;
                CompatHelpers.emit(instance, viewModel.mutableEvent5);
                return instance;
            }
            default: {
                // This branch assumes the user, its utr and ixraDex are non-null, since all
                // three are dereferenced without checks.
                final User user = (User) o;
                // Stored on the view model so that row 9 of the row click listener can open it
                // later.
                viewModel.annualTaxSummaryUrl = user.annualTaxSummaryUrl;
                final StartupUrls state = (StartupUrls) viewModel.startupUrlsRepository.state;
                // lastUrl becomes the state pension URL, or null while the startup URL state is
                // null; the default row checks it before opening.
                viewModel.lastUrl = ((state == null) ? null : state.getStatePensionUrl());
                final MutableLiveData stateChannel = viewModel.mutableEvent3;
                final String name = user.userDetails.fullName;
                final SectionBase status = user.utr.status;
                SelfAssessmentMenuItemViewState selfAssessmentMenuItemViewState;
                // Each of the five status subtypes gets its own title and body strings, and the
                // status itself is kept so the item click listener can act on it.
                if (status instanceof ActivatedUtrStatus) {
                    selfAssessmentMenuItemViewState = new SelfAssessmentMenuItemViewState(new MenuPanelContent(R.string.navigation_menu_money_self_assessment_activated_title, R.string.navigation_menu_money_self_assessment_activated_body), status);
                }
                else if (status instanceof NoEnrolment) {
                    selfAssessmentMenuItemViewState = new SelfAssessmentMenuItemViewState(new MenuPanelContent(R.string.navigation_menu_money_self_assessment_no_enrolment_title, R.string.navigation_menu_money_self_assessment_no_enrolment_body), status);
                }
                else if (status instanceof NotYetActivated) {
                    selfAssessmentMenuItemViewState = new SelfAssessmentMenuItemViewState(new MenuPanelContent(R.string.navigation_menu_money_self_assessment_not_yet_activated_title, R.string.navigation_menu_money_self_assessment_not_yet_activated_body), status);
                }
                else if (status instanceof WrongAccount) {
                    selfAssessmentMenuItemViewState = new SelfAssessmentMenuItemViewState(new MenuPanelContent(R.string.navigation_menu_money_self_assessment_wrong_account_title, R.string.navigation_menu_money_self_assessment_wrong_account_body), status);
                }
                else {
                    if (!(status instanceof NoUtr)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    selfAssessmentMenuItemViewState = new SelfAssessmentMenuItemViewState(new MenuPanelContent(R.string.navigation_menu_money_self_assessment_no_utr_title, R.string.navigation_menu_money_self_assessment_no_utr_body), status);
                }
                // The default messaging stays in place when there is a user error, a null state,
                // or a mapped index outside 1 to 5.
                MenuPanelContent ixraDexMessaging = new MenuPanelContent(R.string.navigation_menu_money_hts_default_title, R.string.navigation_menu_money_hts_default_body);
                final IxraDex ixraDex = user.ixraDex;
                final String userError = ixraDex.userError;
                // The Help to Save messaging follows its state only when there is no user error
                if (userError == null || userError.length() == 0) {
                    final IxraDexState ixraDexState = ixraDex.state;
                    int stateIndex;
                    if (ixraDexState == null) {
                        stateIndex = -1;
                    }
                    else {
                        // A null state gets -1, which matches no case below. Indexes 2, 3 and 4
                        // share the eligible strings.
                        stateIndex = DestinationSwitchMap.$SwitchMap$uk$gov$hmrc$ptcalc$common$domain$IxraDexState[ixraDexState.ordinal()];
                    }
                    if (stateIndex == 1) {
                        ixraDexMessaging = new MenuPanelContent(R.string.navigation_menu_money_hts_enrolled_title, R.string.navigation_menu_money_hts_enrolled_body);
                    }
                    else if (stateIndex == 2 || stateIndex == 3 || stateIndex == 4) {
                        ixraDexMessaging = new MenuPanelContent(R.string.navigation_menu_money_hts_eligible_title, R.string.navigation_menu_money_hts_eligible_body);
                    }
                    else if (stateIndex == 5) {
                        ixraDexMessaging = new MenuPanelContent(R.string.navigation_menu_money_hts_not_eligible_title, R.string.money_screen_tell_a_friend_tile);
                    }
                }
                final AnnualTaxSummaryUrl annualTaxSummaryLink = viewModel.annualTaxSummaryUrl;
                String link = null;
                if (annualTaxSummaryLink != null) {
                    link = annualTaxSummaryLink.link;
                }
                // A missing or blank link hides the row. These are the same tests the row click
                // listener makes before opening either link.
                final boolean showAnnualTaxSummaryLink = !(link == null || StringsKt.isBlank(link));
                final String statePensionUrl = viewModel.lastUrl;
                final boolean showStatePension = !(statePensionUrl == null || StringsKt.isBlank(statePensionUrl));
                final boolean htsBannerEnabled = viewModel.featureRepository.hasFeature(Feature.HELP_TO_SAVE_ADVERTS);
                // LiveData.setValue must be called on the main thread, so this branch has to be
                // collected there.
                stateChannel.setValue(new BrineTraState(name, selfAssessmentMenuItemViewState, ixraDexMessaging, showAnnualTaxSummaryLink, showStatePension, htsBannerEnabled));
                final MutableLiveData badgeState = viewModel.mutableEvent4;
                final Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());
                // Badge eligibility compares the raw state with ELIGIBLE, ignores userError, and
                // does not use the switch map index.
                final boolean eligible = ixraDex.state == IxraDexState.ELIGIBLE;
                final int today = calendar.get(5);
                AnalyticsTracker.clearTime(calendar);
                // Example: on day 25 of a 30-day month the gap is 30 - 25 = 5, which is under 10,
                // so no badge is shown.
                calendar.set(5, calendar.getActualMaximum(5));
                // The badge needs a gap of at least 10 days. For example, if today is day 12, the
                // computed day (the month's last day) must be 22 or later.
                final boolean enoughDaysLeft = calendar.get(5) - today >= 10;
                // True here is the flag written when the Help to Save row is tapped, so once
                // dismissed the badge stays off.
                final boolean badgeDismissed = viewModel.ixraDexBadgeRepository.getSharedPreferences().getBoolean("ixraDexBadge", false);
                Boolean showBadge;
                if (eligible && enoughDaysLeft && !badgeDismissed) {
                    // Tracked on each user emission that meets all three conditions, so the same
                    // badge can be logged more than once.
                    AnalyticsTracker.trackEvent(viewModel.analytics.analyticsClient, "hts", "add badge", "help to save nav icon");
                    showBadge = Boolean.TRUE;
                }
                else {
                    showBadge = Boolean.FALSE;
                }
                // Always set, true or false, so a badge shown earlier is cleared once the
                // conditions stop holding.
                badgeState.setValue(showBadge);
                return instance;
            }
        }
    }
}
