/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. The constructor
 * stores an integer type and a target object. onClick switches on that type, casts the target to
 * the fragment or view holder that case expects, and runs that screen's action: navigation,
 * analytics logging, validating and saving access-code accounts, copying support details to the
 * clipboard, or opening the store page. Types 0 to 14 have their own cases, and every other value
 * falls to the user-panel default. A target of the wrong class makes the cast throw
 * ClassCastException.
 */
package dalretra;

import K0.v_2;

import app.analytics4.StringUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import app.accesscode.AccessCodeAccountFactory;

import app.accesscode2.AccessCodeAnalytics;
import app.accesscode2.AccessCodeEditErrorState;
import app.accesscode2.AccessCodeEditViewModel;

import app.assessment.PelriZoReconciliation;

import app.calendar.CalendarEvent;

import app.clipboard.ClipboardCopier;

import app.di.AppNavigator;

import app.events2.OneShot;

import app.income.view.Income;
import app.income.view.PayeSummary;

import app.mapper.DtoMappers;

import app.paye.youremployment.EmploymentDetails;
import app.paye.youremployment.ListenerViewHolder;

import app.startup.di.AnalyticsClients;
import app.startup.di.StartupViewModel;

import accesscodes.AccessCodesOverlayViewModel;
import accesscodes.AccessCodesOverlayViewModel2;

import app.accesscodes.AccessCodesOverlayFactory;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.protobuf.m0_2;

import java.util.Date;
import java.util.LinkedHashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import analytics.AnalyticsTracker;

import store.StoreNavigator;

import validation.AccessCodeValidator;

import reminder.ReminderAnalytics;
import reminder.SimpleAssessmentReminderViewModel;

import forceupdate.ForceUpdateState;
import forceupdate.ForceUpdateViewModel;

import userpanel.UserPanelAnalytics;
import userpanel.UserPanelViewModel;

import ui.ViewUtils;

import format.TaxYearFormatter;

import support.SupportInfoViewModel;

import text.TextResource;
import text.TextValue;

import util.DateUtils;

import protobuf.ProtoDefaults;

import manualentry.ManualEntryAnalytics;
import manualentry.ManualEntryErrorState;
import manualentry.ManualEntryNavigation;
import manualentry.ManualEntryViewModel;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.common.R.string;
import uk.gov.ralvavo.ptcalc.app.data.accesscode.AccessCodeAccount;
import uk.gov.ralvavo.ptcalc.app.data.accesscode.AccessCodeStore;
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.previous.DalreTraFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.previous.DalreTraShareMenuFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.pelrizo.simpleassessmentreminder.PelriZoReminderFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.simpleassessmenthelp.unabletopay.PelriZoHelpUnableToPayFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.youremployment.PayeYourEmploymentFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.youremployment.PayeYourEmploymentStateViewModel;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex.IxraDexSettingsFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.supportinfo.SupportInformationFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsNextPaymentsFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsReportProfitFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.payments.upcoming.TaxCreditsUpcomingPaymentsFragment;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.edit.AccessCodeEditFragment;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.edit.AccessCodeEditViewModel$EditScreenType;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.manualentry.AccessCodeManualEntryFragment;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.overlay.AccessCodesManualEntryOverlayFragment;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.overlay.AccessCodesOverlayFragment;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.overlay.AccessCodesOverlayViewModel$Overlay;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.scan.AccessCodesScanFragment;
import uk.gov.ralvavo.ptcalc.presentation.update.ForceUpdateFragment;
import uk.gov.ralvavo.ptcalc.presentation.userpanel.UserPanelAuditPath;
import uk.gov.ralvavo.ptcalc.presentation.userpanel.UserPanelFragment;

public final class ScreenClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; it must match the class of target.
     */
    public final int type;
    /**
     * The screen object the chosen branch acts on; each case casts it and throws through
     * checkNotNullParameter if it is null.
     */
    public final Object target;

    public ScreenClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Each case does all its work and then returns, so exactly one action runs per click. The
     * locals declared before the switch are scratch state for cases 1, 3 and 11.
     */
    @Override
    public final void onClick(View view) {
        int type = this.type;
        // Position of the digit scan in case 11; it starts at 0 on each click.
        int charIndex = 0;
        Income income = null;
        Date date = null;
        // Non-null marker used by several cases: the due date in case 1, the found income in case
        // 3, and the error string id in case 11, where null means the code passed.
        Object selected = null;

        Object target = this.target;
        switch (type) {

            // Opens the share menu as a dialog on the parent fragment manager, tagged
            // "dalreTraOptions".
            case 0: {
                Fragment paymentsFragment = (DalreTraFragment) target;
                KProperty[] delegatedProperties = DalreTraFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(paymentsFragment, "this$0");
                DalreTraShareMenuFragment.Companion.getClass();
                DalreTraShareMenuFragment fragment = new DalreTraShareMenuFragment();
                // The payments fragment becomes the menu's target, which ShareMenuClickListener
                // reads back to report the chosen download option.
                fragment.setTargetFragment(paymentsFragment, 0);
                fragment.y(paymentsFragment.getParentFragmentManager(), "dalreTraOptions");
                return;
            }

            // Adds a calendar reminder for the simple assessment due date. Both analytics calls
            // run first, whether or not an event is added.
            case 1: {
                PelriZoReminderFragment fragment = (PelriZoReminderFragment) target;
                KProperty[] bindingProperties = PelriZoReminderFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SimpleAssessmentReminderViewModel viewModel = (SimpleAssessmentReminderViewModel) fragment.viewModel.getValue();
                ReminderAnalytics reminderAnalytics = viewModel.analytics;
                reminderAnalytics.tracker.logEvent("add to calendar", "simple assessment reminder", null);
                LinkedHashMap map = kotlin.collections.e_2.q1(
                        new Pair("buttonName", "addToCalendar"),
                        new Pair("screenName", "pelriZoReminder"));
                DateUtils.logAction(reminderAnalytics.analyticsClient, "tap", null, map, 2);
                // With no reconciliation, selected stays null and no calendar event is written.
                PelriZoReconciliation reconciliation = viewModel.reconciliationRepository.get();
                if (reconciliation != null) {
                    date = reconciliation.dueDate;
                    selected = date;
                }
                viewModel.clock.getClass();
                // The current time comes from new Date(); the getClass() call on the clock field
                // only throws if it is null.
                Date now = new Date();
                if (selected != null) {
                    // A due date already in the past is replaced by the current time, so the event
                    // is never dated earlier than the click. Example: a due date of yesterday
                    // gives an event at the moment of the click.
                    if (date.before(now)) {
                        date = now;
                        selected = date;
                    }
                    CalendarEvent calendarEvent = new CalendarEvent(string.simple_assessment_add_to_calendar_title, DateUtils.toCalendar(date), false);
                    viewModel.calendarWriter.addEvent(calendarEvent);
                }
                return;
            }

            // Logs the tap to both analytics clients, then wraps the unable-to-pay phone number
            // resource in a TextValue and a OneShot and passes it to secondaryLiveData.
            case 2: {
                PelriZoHelpUnableToPayFragment fragment = (PelriZoHelpUnableToPayFragment) target;
                KProperty[] properties = PelriZoHelpUnableToPayFragment.properties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                StartupViewModel startupViewModel = fragment.getViewModel();
                AnalyticsClients analyticsClients = startupViewModel.analyticsClients;
                analyticsClients.firebaseClient.logEvent("call debt management", "simple assessment unable to pay", null);
                analyticsClients.splunkClient.logButtonTap("callDebtManagement", "pelriZoUnableToPay", null);
                startupViewModel.secondaryLiveData.g(new OneShot(new TextValue(null, string.simple_assessment_unable_to_pay_number, 1)));
                return;
            }

            // Opens the previous-payments screen for the employment shown in this view holder. The
            // view model is reached through the holder's clickListeners, which must be a
            // PayeYourEmploymentFragment.
            case 3: {
                ListenerViewHolder holder = (ListenerViewHolder) target;
                int viewType = ListenerViewHolder.viewType;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                PayeYourEmploymentStateViewModel viewModel = ((PayeYourEmploymentFragment) holder.clickListeners).getViewModel();
                PayeSummary payeSummary = viewModel.dataSource;
                if (payeSummary != null) {
                    // The content state must already hold EmploymentDetails; its uuid picks the
                    // income out of the summary.
                    Object employmentDetails = viewModel.mutableContentState.d();
                    Intrinsics.checkNotNull(employmentDetails);
                    income = payeSummary.findIncome(((EmploymentDetails) employmentDetails).uuid, false);
                    selected = income;
                }
                // Throws when dataSource is null or no income matches, because selected is set
                // only inside the null check. Passing this check therefore also guarantees that
                // payeSummary is non-null below.
                Intrinsics.checkNotNull(selected);
                TextResource taxYearText = TaxYearFormatter.format(payeSummary.taxYear);
                viewModel.repository.getClass();
                // buildViewData needs at least one payment on the income. Its result is stored on
                // infoProvider before the navigation action id is posted.
                DalreTraViewData dalreTraViewData = PaymentsViewMapper.buildViewData(income, taxYearText);
                viewModel.infoProvider.dalreTraData = dalreTraViewData;
                viewModel.mutableNoticeState.g(new OneShot(R.id.action_payeYourEmploymentFragment_to_dalreTraFragment));
                return;
            }

            // Passes the refresh action id, with two null arguments, to the object that v_2.q
            // returns for this fragment.
            case 4: {
                IxraDexSettingsFragment fragment = (IxraDexSettingsFragment) target;
                KProperty[] delegatedProperties = IxraDexSettingsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                v_2.q(fragment).o(R.id.action_ixraDexAccountFragment_refresh, null, null);
                return;
            }

            // Copies the five title and value pairs shown on the support screen to the clipboard,
            // labelled with the support info title. It then posts the copied-to-clipboard message
            // to copiedEvents.
            case 5: {
                SupportInformationFragment fragment = (SupportInformationFragment) target;
                DtoMappers companion = SupportInformationFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String string1 = fragment.getString(string.support_info_title);
                Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
                CharSequence text = fragment.getBinding().firstTitle.getText();
                CharSequence text1 = fragment.getBinding().firstValue.getText();
                CharSequence text2 = fragment.getBinding().secondTitle.getText();
                CharSequence text3 = fragment.getBinding().secondValue.getText();
                CharSequence text4 = fragment.getBinding().thirdTitle.getText();
                CharSequence text5 = fragment.getBinding().thirdValue.getText();
                CharSequence text6 = fragment.getBinding().fourthTitle.getText();
                CharSequence text7 = fragment.getBinding().fourthValue.getText();
                CharSequence text8 = fragment.getBinding().fifthTitle.getText();
                CharSequence text9 = fragment.getBinding().fifthValue.getText();
                // trimIndent drops the blank first and last lines and the common leading spaces.
                // Each title ends up above its value, with a blank line between pairs. Example:
                // titles A and B with values 1 and 2 become the lines A, 1, an empty line, B, 2,
                // and so on.
                String supportInfo = StringsKt.trimIndent("\n            " + text + "\n            " + text1 + "\n\n            " + text2 + "\n            " + text3 + "\n\n            " + text4 + "\n            " + text5 + "\n\n            " + text6 + "\n            " + text7 + "\n\n            " + text8 + "\n            " + text9 + "\n            ");
                SupportInfoViewModel viewModel = (SupportInfoViewModel) fragment.viewModel.getValue();
                ((ClipboardCopier) viewModel.clipboard).copyText(string1, supportInfo, false);
                viewModel.copiedEvents.g(new OneShot(string.general_copiedtoclipboard));
                return;
            }

            case 6: {
                // Cases 6 and 7 delegate to static methods of their fragments; only case 6 also
                // passes the clicked view.
                TaxCreditsNextPaymentsFragment.onViewMoreClicked((TaxCreditsNextPaymentsFragment) target, view);
                return;
            }

            case 7: {
                TaxCreditsReportProfitFragment.openReportedProfit((TaxCreditsReportProfitFragment) target);
                return;
            }

            case 8: {
                TaxCreditsUpcomingPaymentsFragment fragment = (TaxCreditsUpcomingPaymentsFragment) target;
                KProperty[] delegatedProperties = TaxCreditsUpcomingPaymentsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Like case 4, passes an action id with two null arguments, here the one from
                // upcoming payments to the payments screen.
                v_2.q(fragment).o(R.id.action_taxCreditsUpcomingPaymentsFragment_to_taxCreditsDalreTraFragment, null, null);
                return;
            }

            // Validates the account name from the access-code edit screen, then logs and saves it.
            // An invalid name posts AccessCodeEditErrorState with the error id, and nothing is
            // logged or saved.
            case 9: {
                AccessCodeEditFragment fragment = (AccessCodeEditFragment) target;
                DtoMappers companion = AccessCodeEditFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AccessCodeEditViewModel viewModel = fragment.getViewModel();
                String s = String.valueOf(fragment.getBinding().accountNameInput.getEditText().getText());
                viewModel.validator.getClass();
                Integer keyError = AccessCodeValidator.validateAccountName(s);
                if (keyError != null) {
                    viewModel.mutableErrorState.g(new AccessCodeEditErrorState(keyError, true));
                } else {
                    AccessCodeAnalytics analytics = viewModel.analytics;
                    analytics.getClass();
                    AccessCodeEditViewModel$EditScreenType screenType = viewModel.screenType;
                    Intrinsics.checkNotNullParameter(screenType, "screenType");
                    // Ordinal 0 logs "setup" with "access code setup success" and ordinal 1 logs
                    // "rename" with "account name". Any other ordinal throws
                    // NoWhenBranchMatchedException before anything is saved.
                    int ordinal = screenType.ordinal();
                    Pair pair;
                    if (ordinal == 0) {
                        pair = new Pair("setup", "access code setup success");
                    } else {
                        if (ordinal != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        pair = new Pair("rename", "account name");
                    }
                    String category = (String) pair.getFirst();
                    String action = (String) pair.getSecond();
                    AnalyticsTracker.trackEvent(analytics.analyticsClient, "hmrc authenticator", category, action);

                    // Analytics is logged before the save. Ordinal 0 needs a non-null accountKey
                    // and saves a new account built from it and the name. Ordinal 1 needs a
                    // non-null account, sets its name in place and saves it.
                    int screenOrdinal = screenType.ordinal();
                    AccessCodeStore store = viewModel.accessCodeAccountRepository;
                    if (screenOrdinal != 0) {
                        if (screenOrdinal == 1) {
                            AccessCodeAccount account = viewModel.account;
                            Intrinsics.checkNotNull(account);
                            account.setAccountName(s);
                            store.save(account);
                        }
                    } else {
                        AccessCodeAccountFactory factory = AccessCodeAccount.Companion;
                        String accountKey = viewModel.accountKey;
                        Intrinsics.checkNotNull(accountKey);
                        factory.getClass();
                        store.save(AccessCodeAccountFactory.createAccount(accountKey, s));
                    }
                    // The screen type is posted after either save, so the same OneShot carries
                    // either branch to mutableSaveEnabled.
                    viewModel.mutableSaveEnabled.g(new OneShot(screenType));
                }
                return;
            }

            // Validates the key and account name of a manually entered access code and saves a new
            // account when both pass.
            case 10: {
                AccessCodeManualEntryFragment fragment = (AccessCodeManualEntryFragment) target;
                AccessCodesOverlayFactory companion = AccessCodeManualEntryFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String s = String.valueOf(fragment.getBinding().keyInput.getEditText().getText());
                String s1 = String.valueOf(fragment.getBinding().accountNameInput.getEditText().getText());
                ManualEntryViewModel viewModel = fragment.getViewModel();
                viewModel.validator.getClass();
                Integer keyError;
                // The key checks run in order and stop at the first failure: empty, then shorter
                // than 16 characters, then validateKey. Example: a 10-character key gets the
                // minimum-length error, and validateKey is not called.
                if (s.length() == 0) {
                    keyError = string.access_code_input_validator_invalid_key_missing;
                } else if (s.length() < 16) {
                    keyError = string.access_code_input_validator_invalid_key_length_min;
                } else {
                    keyError = AccessCodeValidator.validateKey(s);
                }
                // The name is validated even when the key has already failed, so both errors can
                // be reported at once.
                Integer nameError = AccessCodeValidator.validateAccountName(s1);
                if (keyError == null && nameError == null) {
                    AccessCodeAccount.Companion.getClass();
                    AccessCodeAccount account = AccessCodeAccountFactory.createAccount(s, s1);
                    viewModel.accessCodeRepository.save(account);
                    ManualEntryAnalytics analytics = viewModel.analytics;
                    AnalyticsTracker.trackEvent(analytics.analyticsClient, analytics.eventClient, "manual entry", "success");
                    viewModel.navigation.g(new OneShot(X7.g_2.a));
                    viewModel.navigationEvent.g(new ManualEntryNavigation("", ""));
                } else {
                    // Either id may be null; both are posted together in one
                    // ManualEntryErrorState.
                    viewModel.errorEvent.g(new ManualEntryErrorState(keyError, nameError, true));
                }
                // Runs on both the success and the error path; a null view throws here, after the
                // save or error post has already happened.
                Intrinsics.checkNotNull(view);
                ViewUtils.hideKeyboard(view);
                return;
            }

            // Checks the code typed into the overlay. The keyboard is hidden from the continue
            // button before validation, whatever the result.
            case 11: {
                AccessCodesManualEntryOverlayFragment fragment = (AccessCodesManualEntryOverlayFragment) target;
                AccessCodesOverlayFactory companion = AccessCodesManualEntryOverlayFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PrimaryButton button = fragment.getBinding().manualEntryContinueButton;
                Intrinsics.checkNotNullExpressionValue(button, "manualEntryContinueButton");
                ViewUtils.hideKeyboard(button);
                AccessCodesOverlayViewModel viewModel = fragment.getViewModel();
                String s = String.valueOf(fragment.getBinding().codeInput.getEditText().getText());
                String s1 = DateUtils.stripWhitespace(s);
                viewModel.validator.getClass();
                // Only a code of exactly six digits passes without an error
                checkFormat: {
                    if (s1.length() == 0) {
                        selected = string.access_codes_manual_entry_overlay_error_empty;
                    } else {
                        // Examples: "123456" scans to the end, finds no non-digit and leaves the
                        // labelled block with selected still null. "12345a" stops at index 5 and
                        // falls to the incorrect-format error, as does any length other than six.
                        if (s1.length() == 6 && s1.length() != 0) {
                            while (true) {
                                Character nonDigit;
                                if (charIndex < s1.length()) {
                                    char charAt = s1.charAt(charIndex);
                                    if (!Character.isDigit(charAt)) {
                                        nonDigit = charAt;
                                    } else {
                                        charIndex++;
                                        continue;
                                    }
                                } else {
                                    nonDigit = null;
                                }
                                if (nonDigit == null) {
                                    break checkFormat;
                                }
                                // A non-digit was found; leaving the loop falls through to the
                                // incorrect-format assignment.
                                break;
                            }
                        }
                        selected = string.access_codes_manual_entry_overlay_error_incorrect_format;
                    }
                }
                if (selected != null) {
                    // The error string id goes to mutableDialog, and no code is posted.
                    viewModel.mutableDialog.g(selected);
                } else {
                    // The stripped input s1 is posted, matching the checked code.
                    StringUtils.post(s1, viewModel.mutableTitle);
                }
                return;
            }

            // Switches the overlay to manual entry. overlayState is assigned in the same
            // expression, so the stored state and the value posted to mutableOverlay are the same
            // MANUAL_ENTRY constant.
            case 12: {
                AccessCodesOverlayFragment fragment = (AccessCodesOverlayFragment) target;
                AccessCodesOverlayFactory companion = AccessCodesOverlayFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AccessCodesOverlayViewModel2 viewModel = fragment.getViewModel();
                AccessCodesOverlayViewModel$Overlay overlay = viewModel.overlayState = AccessCodesOverlayViewModel$Overlay.MANUAL_ENTRY;
                viewModel.mutableOverlay.g(new OneShot(overlay));
                return;
            }

            // Opens manual entry from the scan screen. Inside MainActivity it passes an action id
            // as in case 4; in any other host it commits the fragment through the AppNavigator.
            case 13: {
                AccessCodesScanFragment fragment = (AccessCodesScanFragment) target;
                AccessCodesOverlayFactory companion = AccessCodesScanFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (fragment.getActivity() instanceof MainActivity) {
                    v_2.q(fragment).o(R.id.action_accessCodesScanFragment_to_accessCodeManualEntryFragment, null, null);
                } else {
                    AppNavigator navigator = fragment.navigator;
                    // An unset navigator throws UninitializedPropertyAccessException instead of a
                    // NullPointerException.
                    if (navigator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navigator");
                        throw null;
                    }
                    FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
                    // An instance already registered under "authenticator_manual_entry" is reused.
                    // A new fragment is created only when none is found, and either one is
                    // committed under the same tag.
                    AccessCodeManualEntryFragment fragment1 = (AccessCodeManualEntryFragment) parentFragmentManager.findFragmentByTag("authenticator_manual_entry");
                    if (fragment1 == null) {
                        AccessCodeManualEntryFragment.Companion.getClass();
                        fragment1 = new AccessCodeManualEntryFragment();
                    }
                    AppNavigator.commitFragment(navigator, parentFragmentManager, fragment1, "authenticator_manual_entry", false, 0, 60);
                }
                return;
            }

            // Opens the store listing for the id in the market URI through a VIEW intent.
            case 14: {
                ForceUpdateFragment fragment = (ForceUpdateFragment) target;
                AccessCodesOverlayFactory companion = ForceUpdateFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ForceUpdateViewModel viewModel = (ForceUpdateViewModel) fragment.viewModel.getValue();
                StoreNavigator navigator = viewModel.navigator;
                navigator.getClass();
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=uk.gov.ralvavo.ptcalc"));
                intent.addFlags(335544352);
                try {
                    navigator.context.startActivity(intent);
                } catch (ActivityNotFoundException exception) {
                    ProtoDefaults.emptyMessage.getClass();
                    m0_2.l();
                    viewModel.events.g(new OneShot(ForceUpdateState.MARKET_UNAVAILABLE));
                }
                return;
            }

            // Handles every type not matched above, including negatives and values over 14, as the
            // user-panel sign-up button.
            default: {
                UserPanelFragment fragment = (UserPanelFragment) target;
                KProperty[] bindingProperties = UserPanelFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                UserPanelViewModel viewModel = (UserPanelViewModel) fragment.viewModel.getValue();
                String string1 = fragment.getString(string.user_panel_signup_url);
                Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
                // The audit path must already be set; a null value throws here, before any
                // analytics is logged.
                Object a1 = viewModel.auditPath.value;
                Intrinsics.checkNotNull(a1);
                UserPanelAuditPath path = (UserPanelAuditPath) a1;
                UserPanelAnalytics analytics = viewModel.analytics;
                analytics.getClass();
                AnalyticsTracker.trackEvent(analytics.analyticsClient, "gov uk user research summary", "tap", "gov uk user panel sign up");
                String path1 = path.getPath();
                DateUtils.logAction(analytics.eventClient, "selectSignUpNow", path1, null, 4);
                // The sign-up URL from resources is turned into a Uri and posted to signUpEvent
                // after both analytics calls.
                viewModel.signUpEvent.g(new OneShot(DateUtils.toUri(string1)));
                return;
            }
        }
    }
}
