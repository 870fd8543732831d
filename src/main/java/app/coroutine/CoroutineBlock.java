/*
 * Adapts one FlowCollector class to many unrelated screens: emit switches on caseIndex, casts
 * capturedState to the view model, fragment or helper that screen uses, and casts each emitted
 * value to the element type its flow carries. Simple cases write the value straight into a
 * LiveData or state holder. Cases 9 to 14 go through handleResult, cases 5 and 15 through
 * emitCurrentValue, and case 0 and every other index through runPrimary; each helper switches on
 * the same caseIndex again. The only shared state is the two final fields, so a helper gives the
 * right result only when called with an index its switch expects. Case 6 holds most of the logic,
 * turning a savings account into one MutableAccountState for the account screen.
 */
package app.coroutine;

import android.os.Build;

import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.sessions.SessionDatastoreImpl;
import com.mikepenz.aboutlibraries.ui.LibsSupportFragment;

import java.math.BigDecimal;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;

import adapter.LibrarySearch;
import binding.PropertyChangeRegistry;
import calendar.CalendarUtils;
import checks.Intrinsics;
import collections.CollectionUtils;
import app.util.CompatHelpers;
import dates.DateUtils;
import app.events2.OneShot;
import features.SelectedFeatures;
import flow.FlowCollector;
import helpers.Preconditions;
import items.ItemResult;
import app.mapper.DtoMappers;
import app.account.model.BonusTerm;
import app.account.model.FullName;
import app.account.model.IxraDexAccount;
import app.account.model.MoneyAmount;
import app.account.model.SpecialCircumstanceNotification;
import app.account.model.PaymentHistory;
import app.account.model.TaxCreditPayment;
import app.account.model.TaxCreditRenewals;
import app.account.model.TaxCreditsProfitInfo;
import app.account.model.TaxSummaryPage;
import app.account.model.User;
import money.MoneyResources;
import ui.indicator.NavigationOnboardingState;
import reflect.KProperty;
import runtime.Unit;
import app.savings.BlockedAccountViewState;
import app.savings.ClosedAccountViewState;
import app.savings.FinalBonusRow;
import app.savings.FirstBonusRow;
import app.savings.MutableAccountState;
import app.savings.SavingsAccountSource;
import app.savings.TordaToCard;
import app.savings.TordaToViewState;
import session.SessionInfo;
import state.FloatStateHolder;
import text.BonusOptions;
import text.FormattedDate;
import text.TextResource;

import uk.gov.ralvavo.components.AppResources;
import uk.gov.ralvavo.ptcalc.R$color;
import uk.gov.ralvavo.ptcalc.R$drawable;
import uk.gov.ralvavo.ptcalc.app.data.feature.Feature;
import uk.gov.ralvavo.ptcalc.common.R$string;
import uk.gov.ralvavo.ptcalc.common.app.dto.InfoMessagesDto;
import uk.gov.ralvavo.ptcalc.common.domain.IxraDexAccount$AccountBlock;
import uk.gov.ralvavo.ptcalc.common.domain.IxraDexAccount$CurrentBonusTerm;
import uk.gov.ralvavo.ptcalc.common.domain.User$TaxCreditsAccess;
import uk.gov.ralvavo.ptcalc.common.presentation.FormattedString$DateFormat;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorViewModel;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorViewModel$1;
import uk.gov.ralvavo.ptcalc.presentation.main.talvitec.TalviTecViewModel;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.IxraDexAccountViewModel;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.IxraDexAccountViewModel$Destination;
import uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.communication.CommunicationNavigationMenuViewModel;
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary.SelfAssessmentSummaryViewModel;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.AutoRenew;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.Idle;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.NextPaymentItem;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.NotSent;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.NotStarted;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.NotStartedMultipleState;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.RenewalPlurals;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.SubmittedCompleteState;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsClaimantsViewModel;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsHeaderViewModel;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsLinksViewModel;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsNextPaymentsViewModel;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsRenewalButtonViewModel;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsReportProfitViewModel;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsUiState;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TitleBodyWarningActionState;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.ViewOnlyState;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.ViewState2;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.yourdetails.YourDetailsViewModel;
import uk.gov.ralvavo.ptcalc.presentation.navigation.NavigationOnboardingFragment;
import uk.gov.ralvavo.ptcalc.presentation.navigation.NavigationOnboardingViewModel$Event;

/**
 * Flow collector shared by several screens; caseIndex selects which screen's handling runs
 * and capturedState holds the object it works on.
 */
public final class CoroutineBlock implements FlowCollector {
    /**
     * Selects the branch in emit and again in each helper. emit names 0 through 15 and sends every
     * other value, negative ones included, to the onboarding step in runPrimary. The helpers reuse
     * it: handleResult expects 9 to 14, emitCurrentValue expects 5 or 15, and runPrimary treats 0
     * specially and everything else as onboarding.
     */
    public final int caseIndex;
    /**
     * The object the chosen branch acts on. Its runtime type must match caseIndex, for example a
     * TaxCreditsClaimantsViewModel for 9 or an IxraDexAccountViewModel for 6, because each branch
     * casts it without checking and a mismatch throws ClassCastException at the first cast.
     */
    public final Object capturedState;

    /**
     * Stores both values as given; nothing checks that the pair fits, so a wrong combination fails
     * only later, inside emit or a helper.
     */
    public CoroutineBlock(int caseIndex, Object capturedState) {
        this.caseIndex = caseIndex;
        this.capturedState = capturedState;
    }

    /**
     * Runs the work for the two Unit-valued flows: index 0 starts stylus handwriting for the
     * Compose input method manager, and every other index moves the onboarding pager on by one
     * step or closes it. Both branches return Unit.INSTANCE.
     */
    public final Unit runPrimary() {
        Unit unit = Unit.INSTANCE;
        int index = this.caseIndex;
        Object state = this.capturedState;
        switch (index) {
            case 0:
                {
                    // The double cast means the captured object has to be both a
                    // ComposeInputMethodManager and an InputMethodManagerImpl; anything else fails
                    // here, before the API level is even checked.
                    InputMethodManagerImpl inputMethodManager = (InputMethodManagerImpl) (ComposeInputMethodManager) state;
                    // Stylus handwriting is only available from API 34.
                    if (Build.VERSION.SDK_INT >= 34) {
                        // Passes the platform InputMethodManager returned by getImm() together
                        // with the manager's view field, so handwriting is started for that view.
                        StylusHandwriting.INSTANCE.start(inputMethodManager.getImm(), inputMethodManager.view);
                    } else {
                        // getClass() is called only for its side effect: it throws
                        // NullPointerException when the manager is null, so below API 34 a missing
                        // manager still fails but nothing is started.
                        inputMethodManager.getClass();
                    }
                    return unit;
                }
            default:
                {
                    // Any caseIndex other than 0 lands here, so the captured state must be the
                    // onboarding fragment; the step reads and signals through the fragment's view
                    // model rather than the fragment itself.
                    NavigationOnboardingFragment fragment = (NavigationOnboardingFragment) state;
                    KProperty[] properties = NavigationOnboardingFragment.$$delegatedProperties;
                    NavigationOnboardingState viewModel = fragment.getViewModel();
                    // Looks one page ahead without moving currentIndex; this method never changes
                    // it. Example: with 4 pages and currentIndex 3, newIndex is 4, equal to the
                    // size, so CLOSE is sent; with currentIndex 1, newIndex is 2 and NEXT_SLIDE is
                    // sent.
                    int newIndex = viewModel.currentIndex + 1;
                    Object pages = viewModel.pagesFlow.getValue();
                    // The page list must already be loaded; checkNotNull guards the null value
                    // before it is cast to List and measured.
                    Intrinsics.checkNotNull(pages);
                    int size = ((List) pages).size();
                    MutableLiveData events = viewModel.events;
                    // Only an exact match with the page count closes the pager; if currentIndex
                    // were already beyond the last page, newIndex would exceed size and NEXT_SLIDE
                    // would be sent. Each event is wrapped in a new OneShot, a fresh object on
                    // every call.
                    if (newIndex == size) {
                        events.setValue(new OneShot(NavigationOnboardingViewModel$Event.CLOSE));
                    } else {
                        events.setValue(new OneShot(NavigationOnboardingViewModel$Event.NEXT_SLIDE));
                    }
                    return unit;
                }
        }
    }

    /**
     * Applies one User update to a tax-credits card chosen by caseIndex: 9 the claimant names, 10
     * the header, 11 the links, 12 the next payments, 13 the renewal button, and any other index
     * (14 from emit) the report-profit card. Cases 9 to 13 read user.taxCredits and, for 11,
     * user.taxCreditsAccess, write the result into that view model's LiveData and return
     * Unit.INSTANCE.
     */
    public final Object handleResult(User user) {
        Unit unit = Unit.INSTANCE;
        int index = this.caseIndex;
        String dateText = null;
        // Reused by case 12 to hold the working-tax-credit date list; it stays null when that
        // history is absent, and the later null test depends on that.
        Object item = null;
        // Fallback visibility used by case 11 whenever links may not be shown; nothing sets it to
        // true.
        boolean showLinks = false;
        Object state = this.capturedState;
        // Starts true and is cleared by case 12 when payments are disabled or fewer than two
        // upcoming dates are found.
        boolean multiplePayments = true;
        switch (index) {
            case 9:
                {
                    // Builds a new claimant name list on each emission, so the LiveData holds
                    // names from the latest user only, never an accumulation across updates.
                    MutableLiveData claimants = ((TaxCreditsClaimantsViewModel) state).claimants;
                    TaxSummaryPage taxSummaryPage = user.taxCredits;
                    ArrayList list = new ArrayList<>();
                    FullName applicant = taxSummaryPage.applicant;
                    // Applicant and partner are optional; a null one is skipped rather than
                    // replaced by a placeholder, so the order is applicant, partner, then the
                    // other claimants with gaps closed up. Example: an applicant, no partner and
                    // two others give three names with the applicant first.
                    if (applicant != null) {
                        list.add(applicant.fullName());
                    }
                    FullName partner = taxSummaryPage.partner;
                    if (partner != null) {
                        list.add(partner.fullName());
                    }
                    Iterable others = (Iterable) taxSummaryPage.otherClaimants;
                    // Only the initial capacity of otherNames depends on this value; the loop
                    // below adds one name for every element of otherClaimants in iteration order
                    // regardless.
                    int size = CollectionUtils.collectionSizeOrDefault(others, 10);
                    ArrayList otherNames = new ArrayList<>(size);
                    for (FullName other : (Iterable<FullName>) others) {
                        otherNames.add(other.fullName());
                    }
                    list.addAll(otherNames);
                    // setValue replaces the previous list and notifies observers at once; LiveData
                    // requires this call on the main thread.
                    claimants.setValue(list);
                    return unit;
                }
            case 10:
                {
                    // Only the special-circumstance notification of the user is used by the
                    // header.
                    SpecialCircumstanceNotification notification = user.taxCredits.notification;
                    TaxCreditsHeaderViewModel taxCreditsHeaderViewModel = (TaxCreditsHeaderViewModel) state;
                    taxCreditsHeaderViewModel.notification.setValue(notification);
                    // The new notification is stored before updateState() runs, and loading
                    // becomes false only after updateState() has returned.
                    taxCreditsHeaderViewModel.updateState();
                    taxCreditsHeaderViewModel.loading = false;
                    return unit;
                }
            case 11:
                {
                    boolean linksDisabled = user.taxCredits.linksDisabled;
                    User$TaxCreditsAccess taxCreditsAccess = user.taxCreditsAccess;
                    // 1 when the user has no tax-credits access, treating a null access value the
                    // same as NO_ACCESS; 0 for any other access level.
                    int noAccess = taxCreditsAccess != null && taxCreditsAccess != User$TaxCreditsAccess.NO_ACCESS ? 0 : 1;
                    TaxCreditsLinksViewModel taxCreditsLinksViewModel = (TaxCreditsLinksViewModel) state;
                    // Links show only when they are not disabled and access exists; every other
                    // combination falls back to showLinks, which is false. Example: linksDisabled
                    // false with NO_ACCESS gives false, linksDisabled true with any access gives
                    // false, and linksDisabled false with a non-null access other than NO_ACCESS
                    // gives true.
                    taxCreditsLinksViewModel.linksVisible.setValue(!linksDisabled && noAccess == 0 ? true : showLinks);
                    // The link list is stored whether or not the links are visible.
                    taxCreditsLinksViewModel.links = user.taxCredits.links;
                    return unit;
                }
            case 12:
                {
                    TaxCreditsNextPaymentsViewModel taxCreditsNextPaymentsViewModel = (TaxCreditsNextPaymentsViewModel) state;
                    TaxSummaryPage taxSummaryPage = user.taxCredits;
                    taxCreditsNextPaymentsViewModel.getClass();
                    // Each award gets its own next-payment item with its own label resource;
                    // toNextPayment receives the history as it is, including null when that credit
                    // is absent.
                    NextPaymentItem childTaxPayment = TaxCreditsNextPaymentsViewModel.toNextPayment(taxSummaryPage.childTaxCredit,
                            R$string.tax_credits_award_next_payment_child_tax_label);
                    NextPaymentItem workingTaxPayment = TaxCreditsNextPaymentsViewModel.toNextPayment(taxSummaryPage.workingTaxCredit,
                            R$string.tax_credits_award_next_payment_working_tax_label);
                    // With payments disabled the flag goes straight to false and the date scan
                    // below is skipped entirely.
                    if (taxSummaryPage.paymentsEnabled) {
                        // A LinkedHashSet keeps the first occurrence of each date, so a payment
                        // date present in both the child and the working history is counted once.
                        // Date equality is by exact millisecond value, so two payments on the same
                        // day at different times count as two dates.
                        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
                        PaymentHistory childPayments = taxSummaryPage.childTaxCredit;
                        Object childDates;
                        if (childPayments != null) {
                            ArrayList payments = childPayments.payments();
                            int size = CollectionUtils.collectionSizeOrDefault(payments, 10);
                            ArrayList dates = new ArrayList<>(size);
                            childDates = dates;
                            for (TaxCreditPayment payment : (ArrayList<TaxCreditPayment>) payments) {
                                dates.add(payment.date);
                            }
                        } else {
                            childDates = null;
                        }
                        // A missing child history contributes EmptyList, so the set simply
                        // receives nothing from it; the working history below is handled the same
                        // way through item.
                        linkedHashSet.addAll((Collection) (childDates == null ? EmptyList.INSTANCE : childDates));
                        PaymentHistory workingPayments = taxSummaryPage.workingTaxCredit;
                        if (workingPayments != null) {
                            ArrayList payments = workingPayments.payments();
                            int size = CollectionUtils.collectionSizeOrDefault(payments, 10);
                            ArrayList dates = new ArrayList<>(size);
                            item = dates;
                            for (TaxCreditPayment payment : (ArrayList<TaxCreditPayment>) payments) {
                                dates.add(payment.date);
                            }
                        }
                        linkedHashSet.addAll((Collection) (item == null ? EmptyList.INSTANCE : item));
                        // Builds the current moment through a Calendar set to new Date();
                        // dateProvider.getClass() only acts as a null check on the provider, and
                        // the time comes from new Date().
                        Calendar calendar = Calendar.getInstance();
                        taxCreditsNextPaymentsViewModel.dateProvider.getClass();
                        calendar.setTime(new Date());
                        Date time = calendar.getTime();
                        Iterator iterator = linkedHashSet.iterator();
                        int upcoming = 0;
                        while (iterator.hasNext()) {
                            // A date equal to now counts as upcoming, since compareTo returns 0;
                            // only strictly earlier dates are left out of the count.
                            if (((Date) iterator.next()).compareTo(time) >= 0) {
                                upcoming++;
                            }
                        }
                        // Two or more distinct upcoming dates mean multiple payments. Example:
                        // child dates 10 Jun and 10 Jul, working date 10 Jun, now 1 Jun: the set
                        // holds two dates, both upcoming, so upcoming is 2 and the flag stays
                        // true. If both histories held only 10 Jun, upcoming would be 1 and the
                        // flag becomes false.
                        if (upcoming <= 1) {
                            multiplePayments = false;
                        }
                    } else {
                        multiplePayments = false;
                    }
                    // The same flag goes into ViewState2 and into setHasMultiplePayments, so both
                    // copies agree; loading is cleared last, after both are written.
                    ViewState2 viewState2 = new ViewState2(childTaxPayment, workingTaxPayment, multiplePayments);
                    taxCreditsNextPaymentsViewModel.nextPayments.setValue(viewState2);
                    taxCreditsNextPaymentsViewModel.setHasMultiplePayments(multiplePayments);
                    taxCreditsNextPaymentsViewModel.loading = false;
                    return unit;
                }
            case 13:
                {
                    TaxCreditsRenewalButtonViewModel taxCreditsRenewalButtonViewModel = (TaxCreditsRenewalButtonViewModel) state;
                    TaxCreditRenewals taxCreditRenewals = user.taxCredits.renewals;
                    TaxCreditsUiState taxCreditsUiState;
                    // No renewals data at all maps to Idle and skips the reference and the status
                    // mapping entirely.
                    if (taxCreditRenewals == null) {
                        taxCreditsUiState = Idle.INSTANCE;
                    } else {
                        taxCreditsRenewalButtonViewModel.getClass();
                        // The renewal reference is stored on the view model before the UI state is
                        // built, and only when renewals data exists.
                        String reference = taxCreditRenewals.reference;
                        Intrinsics.checkNotNullParameter(reference, "<set-?>");
                        taxCreditsRenewalButtonViewModel.reference = reference;
                        // mapper.getClass() only acts as a null check on the mapper; no mapper
                        // method is called, and the switch below builds each state itself.
                        taxCreditsRenewalButtonViewModel.mapper.getClass();
                        // Branches on the status enum's ordinal, so the case numbers follow that
                        // enum's declaration order; reordering or inserting constants there would
                        // send statuses to the wrong branch, and any ordinal above 8 reaches the
                        // default and throws NoWhenBranchMatchedException.
                        int ordinal = taxCreditRenewals.status.ordinal();
                        String titleArg = taxCreditRenewals.titleArg;
                        boolean householdBreakdown = taxCreditRenewals.householdBreakdown;
                        int count = taxCreditRenewals.count;
                        // deadline is a local copy; the grace-period branches set it to null so
                        // their state carries no deadline, while the renewals object keeps its
                        // value.
                        Date deadline = taxCreditRenewals.deadline;
                        boolean inGracePeriod = taxCreditRenewals.inGracePeriod;
                        switch (ordinal) {
                            // Pack not yet sent: fixed title, body and action strings plus the
                            // expected pack date; grace period, count and household breakdown play
                            // no part.
                            case 0:
                                {
                                    int tax_credits_renewal_pack_not_sent_title = R$string.tax_credits_renewal_pack_not_sent_title;
                                    int tax_credits_renewal_pack_not_sent_body = R$string.tax_credits_renewal_pack_not_sent_body;
                                    int tax_credits_renewal_pack_not_sent_action = R$string.tax_credits_renewal_pack_not_sent_action;
                                    Date expectedPackDate = taxCreditRenewals.expectedPackDate;
                                    taxCreditsUiState = new NotSent(tax_credits_renewal_pack_not_sent_title,
                                            tax_credits_renewal_pack_not_sent_body, expectedPackDate,
                                            tax_credits_renewal_pack_not_sent_action);
                                    break;
                                }
                            // Auto-renew without body text. The title takes titleArg as its
                            // argument; in the grace period the warning switches to its
                            // grace-period string and the deadline is dropped, otherwise the
                            // normal warning keeps the deadline.
                            case 1:
                                {
                                    int tax_credits_renewal_auto_renewal_warning_grace_period;
                                    if (inGracePeriod) {
                                        tax_credits_renewal_auto_renewal_warning_grace_period = R$string.tax_credits_renewal_auto_renewal_warning_grace_period;
                                        deadline = null;
                                    } else {
                                        tax_credits_renewal_auto_renewal_warning_grace_period = R$string.tax_credits_renewal_auto_renewal_warning;
                                    }
                                    int tax_credits_renewal_auto_renewal_title = R$string.tax_credits_renewal_auto_renewal_title;
                                    TextResource title = new TextResource(tax_credits_renewal_auto_renewal_title, titleArg, null);
                                    int tax_credits_renewal_auto_renewal_action = R$string.tax_credits_renewal_auto_renewal_action;
                                    TitleBodyWarningActionState content = new TitleBodyWarningActionState(title, null,
                                            tax_credits_renewal_auto_renewal_warning_grace_period, deadline,
                                            tax_credits_renewal_auto_renewal_action);
                                    taxCreditsUiState = new AutoRenew(content);
                                    break;
                                }
                            // Auto-renew with a body whose string depends on count: when
                            // RenewalPlurals.isPlural(count) is true, the plural body gets the
                            // count as its text argument; otherwise the singular body is used with
                            // no argument. Example: count 3 with isPlural true gives the plural
                            // body with argument "3".
                            case 2:
                                {
                                    boolean plural = RenewalPlurals.isPlural(count);
                                    TextResource body;
                                    if (plural) {
                                        int tax_credits_renewal_auto_renewal_body_plural = R$string.tax_credits_renewal_auto_renewal_body_plural;
                                        String countText = String.valueOf(count);
                                        body = new TextResource(tax_credits_renewal_auto_renewal_body_plural, countText, null);
                                    } else {
                                        if (plural) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        int tax_credits_renewal_auto_renewal_body_singular = R$string.tax_credits_renewal_auto_renewal_body_singular;
                                        body = new TextResource(tax_credits_renewal_auto_renewal_body_singular, null, 6);
                                    }
                                    int tax_credits_renewal_auto_renewal_warning_grace_period;
                                    if (inGracePeriod) {
                                        tax_credits_renewal_auto_renewal_warning_grace_period = R$string.tax_credits_renewal_auto_renewal_warning_grace_period;
                                        deadline = null;
                                    } else {
                                        tax_credits_renewal_auto_renewal_warning_grace_period = R$string.tax_credits_renewal_auto_renewal_warning;
                                    }
                                    int tax_credits_renewal_auto_renewal_title = R$string.tax_credits_renewal_auto_renewal_title;
                                    TextResource title = new TextResource(tax_credits_renewal_auto_renewal_title, titleArg, null);
                                    int tax_credits_renewal_auto_renewal_action = R$string.tax_credits_renewal_auto_renewal_action;
                                    TitleBodyWarningActionState content = new TitleBodyWarningActionState(title, body,
                                            tax_credits_renewal_auto_renewal_warning_grace_period, deadline,
                                            tax_credits_renewal_auto_renewal_action);
                                    taxCreditsUiState = new AutoRenew(content);
                                    break;
                                }
                            // Single renewal not started: a body appears only with
                            // householdBreakdown, otherwise the body is null; unlike the
                            // auto-renew title, this title takes no argument.
                            case 3:
                                {
                                    TextResource body;
                                    if (householdBreakdown) {
                                        int tax_credits_renewal_not_started_single_hhb_body = R$string.tax_credits_renewal_not_started_single_hhb_body;
                                        body = new TextResource(tax_credits_renewal_not_started_single_hhb_body, null, 6);
                                    } else {
                                        body = null;
                                    }
                                    int tax_credits_renewal_not_started_single_warning_grace_period;
                                    if (inGracePeriod) {
                                        tax_credits_renewal_not_started_single_warning_grace_period = R$string.tax_credits_renewal_not_started_single_warning_grace_period;
                                        deadline = null;
                                    } else {
                                        tax_credits_renewal_not_started_single_warning_grace_period = R$string.tax_credits_renewal_not_started_single_warning;
                                    }
                                    int tax_credits_renewal_not_started_title = R$string.tax_credits_renewal_not_started_title;
                                    TextResource title = new TextResource(tax_credits_renewal_not_started_title, null, 6);
                                    int tax_credits_renewal_not_started_action = R$string.tax_credits_renewal_not_started_action;
                                    TitleBodyWarningActionState content = new TitleBodyWarningActionState(title, body,
                                            tax_credits_renewal_not_started_single_warning_grace_period, deadline,
                                            tax_credits_renewal_not_started_action);
                                    taxCreditsUiState = new NotStarted(content);
                                    break;
                                }
                            // Several renewals not started: the body is picked from four strings
                            // by householdBreakdown and by whether count is plural, and only the
                            // two plural forms carry the count as an argument. The warning and
                            // deadline follow the same grace-period rule as the other states.
                            case 4:
                                {
                                    TextResource body;
                                    if (householdBreakdown) {
                                        boolean plural = RenewalPlurals.isPlural(count);
                                        if (plural) {
                                            int tax_credits_renewal_not_started_multiple_hhb_body_plural = R$string.tax_credits_renewal_not_started_multiple_hhb_body_plural;
                                            String countText = String.valueOf(count);
                                            body = new TextResource(tax_credits_renewal_not_started_multiple_hhb_body_plural,
                                                    countText, null);
                                        } else {
                                            if (plural) {
                                                throw new NoWhenBranchMatchedException();
                                            }
                                            int tax_credits_renewal_not_started_multiple_hhb_body_singular = R$string.tax_credits_renewal_not_started_multiple_hhb_body_singular;
                                            body = new TextResource(tax_credits_renewal_not_started_multiple_hhb_body_singular,
                                                    null, 6);
                                        }
                                    } else {
                                        boolean plural = RenewalPlurals.isPlural(count);
                                        if (plural) {
                                            int tax_credits_renewal_not_started_multiple_body_plural = R$string.tax_credits_renewal_not_started_multiple_body_plural;
                                            String countText = String.valueOf(count);
                                            body = new TextResource(tax_credits_renewal_not_started_multiple_body_plural, countText,
                                                    null);
                                        } else {
                                            if (plural) {
                                                throw new NoWhenBranchMatchedException();
                                            }
                                            int tax_credits_renewal_not_started_multiple_body_singular = R$string.tax_credits_renewal_not_started_multiple_body_singular;
                                            body = new TextResource(tax_credits_renewal_not_started_multiple_body_singular,
                                                    null, 6);
                                        }
                                    }
                                    int tax_credits_renewal_not_started_multiple_warning_grace_period;
                                    if (inGracePeriod) {
                                        tax_credits_renewal_not_started_multiple_warning_grace_period = R$string.tax_credits_renewal_not_started_multiple_warning_grace_period;
                                        deadline = null;
                                    } else {
                                        tax_credits_renewal_not_started_multiple_warning_grace_period = R$string.tax_credits_renewal_not_started_multiple_warning;
                                    }
                                    int tax_credits_renewal_not_started_title = R$string.tax_credits_renewal_not_started_title;
                                    TextResource title = new TextResource(tax_credits_renewal_not_started_title, null, 6);
                                    int tax_credits_renewal_not_started_action = R$string.tax_credits_renewal_not_started_action;
                                    TitleBodyWarningActionState content = new TitleBodyWarningActionState(title, body,
                                            tax_credits_renewal_not_started_multiple_warning_grace_period, deadline,
                                            tax_credits_renewal_not_started_action);
                                    taxCreditsUiState = new NotStarted(content);
                                    break;
                                }
                            // Submitted and still processing: the body string is chosen from four
                            // by grace period and by plurality of count, the processing icon is
                            // used and submittedDate is passed in; the grace period again removes
                            // the deadline.
                            case 5:
                                {
                                    int tax_credits_renewal_submitted_body_grace_period_plural;
                                    if (inGracePeriod) {
                                        boolean plural = RenewalPlurals.isPlural(count);
                                        if (plural) {
                                            tax_credits_renewal_submitted_body_grace_period_plural = R$string.tax_credits_renewal_submitted_body_grace_period_plural;
                                        } else {
                                            if (plural) {
                                                throw new NoWhenBranchMatchedException();
                                            }
                                            tax_credits_renewal_submitted_body_grace_period_plural = R$string.tax_credits_renewal_submitted_body_grace_period_singular;
                                        }
                                        deadline = null;
                                    } else {
                                        boolean plural = RenewalPlurals.isPlural(count);
                                        if (plural) {
                                            tax_credits_renewal_submitted_body_grace_period_plural = R$string.tax_credits_renewal_submitted_body_plural;
                                        } else {
                                            if (plural) {
                                                throw new NoWhenBranchMatchedException();
                                            }
                                            tax_credits_renewal_submitted_body_grace_period_plural = R$string.tax_credits_renewal_submitted_body_singular;
                                        }
                                    }
                                    int tax_credits_renewal_submitted_title = R$string.tax_credits_renewal_submitted_title;
                                    int tax_credits_renewal_submitted_icon_text = R$string.tax_credits_renewal_submitted_icon_text;
                                    int ic_processing = R$drawable.ic_processing;
                                    int tax_credits_renewal_submitted_action = R$string.tax_credits_renewal_submitted_action;
                                    Date submittedDate = taxCreditRenewals.submittedDate;
                                    taxCreditsUiState = new SubmittedCompleteState(tax_credits_renewal_submitted_title,
                                            tax_credits_renewal_submitted_icon_text, submittedDate, ic_processing,
                                            tax_credits_renewal_submitted_body_grace_period_plural, deadline,
                                            tax_credits_renewal_submitted_action);
                                    break;
                                }
                            // One of several renewals not started: the body string is one of four,
                            // chosen by householdBreakdown and by plurality of count, and in every
                            // case it receives the same two arguments built below.
                            case 6:
                                {
                                    int tax_credits_renewal_one_not_started_multiple_hhb_body_plural;
                                    if (householdBreakdown) {
                                        boolean plural = RenewalPlurals.isPlural(count);
                                        if (plural) {
                                            tax_credits_renewal_one_not_started_multiple_hhb_body_plural = R$string.tax_credits_renewal_one_not_started_multiple_hhb_body_plural;
                                        } else {
                                            if (plural) {
                                                throw new NoWhenBranchMatchedException();
                                            }
                                            tax_credits_renewal_one_not_started_multiple_hhb_body_plural = R$string.tax_credits_renewal_one_not_started_multiple_hhb_body_singular;
                                        }
                                    } else {
                                        boolean plural = RenewalPlurals.isPlural(count);
                                        if (plural) {
                                            tax_credits_renewal_one_not_started_multiple_hhb_body_plural = R$string.tax_credits_renewal_one_not_started_multiple_body_plural;
                                        } else {
                                            if (plural) {
                                                throw new NoWhenBranchMatchedException();
                                            }
                                            tax_credits_renewal_one_not_started_multiple_hhb_body_plural = R$string.tax_credits_renewal_one_not_started_multiple_body_singular;
                                        }
                                    }
                                    int tax_credits_renewal_one_not_started_multiple_warning_grace_period;
                                    if (inGracePeriod) {
                                        tax_credits_renewal_one_not_started_multiple_warning_grace_period = R$string.tax_credits_renewal_one_not_started_multiple_warning_grace_period;
                                        deadline = null;
                                    } else {
                                        tax_credits_renewal_one_not_started_multiple_warning_grace_period = R$string.tax_credits_renewal_one_not_started_multiple_warning;
                                    }
                                    int tax_credits_renewal_one_not_started_multiple_title = R$string.tax_credits_renewal_one_not_started_multiple_title;
                                    // Argument order is pendingCount first, then count, both
                                    // turned into strings. Example: pendingCount 1 and count 3
                                    // give ["1", "3"].
                                    List list = Preconditions.listOf(new String[]{String.valueOf(taxCreditRenewals.pendingCount), String.valueOf(count)});
                                    TextResource body = new TextResource(tax_credits_renewal_one_not_started_multiple_hhb_body_plural,
                                            list, 4);
                                    int tax_credits_renewal_one_not_started_multiple_action = R$string.tax_credits_renewal_one_not_started_multiple_action;
                                    taxCreditsUiState = new NotStartedMultipleState(tax_credits_renewal_one_not_started_multiple_title, body,
                                            tax_credits_renewal_one_not_started_multiple_warning_grace_period, deadline,
                                            tax_credits_renewal_one_not_started_multiple_action);
                                    break;
                                }
                            // Complete: built like the submitted state but with the check-circle
                            // icon, complete-specific strings and a null date instead of
                            // submittedDate.
                            case 7:
                                {
                                    int tax_credits_renewal_complete_body_grace_period_plural;
                                    if (inGracePeriod) {
                                        boolean plural = RenewalPlurals.isPlural(count);
                                        if (plural) {
                                            tax_credits_renewal_complete_body_grace_period_plural = R$string.tax_credits_renewal_complete_body_grace_period_plural;
                                        } else {
                                            if (plural) {
                                                throw new NoWhenBranchMatchedException();
                                            }
                                            tax_credits_renewal_complete_body_grace_period_plural = R$string.tax_credits_renewal_complete_body_grace_period_singular;
                                        }
                                        deadline = null;
                                    } else {
                                        boolean plural = RenewalPlurals.isPlural(count);
                                        if (plural) {
                                            tax_credits_renewal_complete_body_grace_period_plural = R$string.tax_credits_renewal_complete_body_plural;
                                        } else {
                                            if (plural) {
                                                throw new NoWhenBranchMatchedException();
                                            }
                                            tax_credits_renewal_complete_body_grace_period_plural = R$string.tax_credits_renewal_complete_body_singular;
                                        }
                                    }
                                    int tax_credits_renewal_complete_title = R$string.tax_credits_renewal_complete_title;
                                    int tax_credits_renewal_complete_icon_text = R$string.tax_credits_renewal_complete_icon_text;
                                    int ic_check_circle = R$drawable.ic_check_circle;
                                    int tax_credits_renewal_complete_action = R$string.tax_credits_renewal_complete_action;
                                    taxCreditsUiState = new SubmittedCompleteState(tax_credits_renewal_complete_title,
                                            tax_credits_renewal_complete_icon_text, null, ic_check_circle,
                                            tax_credits_renewal_complete_body_grace_period_plural, deadline,
                                            tax_credits_renewal_complete_action);
                                    break;
                                }
                            // View-only access: just a title and a body, with no deadline, count
                            // or grace-period logic.
                            case 8:
                                {
                                    int tax_credits_renewal_view_only_title = R$string.tax_credits_renewal_view_only_title;
                                    int tax_credits_renewal_view_only_body = R$string.tax_credits_renewal_view_only_body;
                                    taxCreditsUiState = new ViewOnlyState(tax_credits_renewal_view_only_title,
                                            tax_credits_renewal_view_only_body);
                                    break;
                                }
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                    // postValue rather than setValue, so this branch may run on any thread and
                    // observers get the state on the main thread; a second post made before
                    // delivery replaces the first.
                    taxCreditsRenewalButtonViewModel.uiState.postValue(taxCreditsUiState);
                    return unit;
                }
            default:
                // The report-profit card's collector: its body stands in
                // TaxCreditsReportProfitViewModel.showProfitInfo.
                ((TaxCreditsReportProfitViewModel) state).showProfitInfo(user);
                return unit;
        }
    }

    /**
     * Sends Unit to a view model's refreshTrigger through CompatHelpers.sendValue: caseIndex 5
     * uses the TalviTec view model and any other index (15 from emit) the YourDetails view model.
     * Returns Unit.INSTANCE.
     */
    public final Object emitCurrentValue() {
        Unit unit = Unit.INSTANCE;
        int index = this.caseIndex;
        Object state = this.capturedState;
        switch (index) {
            case 5:
                CompatHelpers.sendValue(unit, ((TalviTecViewModel) state).refreshTrigger);
                return unit;
            default:
                CompatHelpers.sendValue(unit, ((YourDetailsViewModel) state).refreshTrigger);
                return unit;
        }
    }

    /**
     * Called by the collecting flow for each value. Only case 4 returns the result of another emit
     * call; every other branch does its work before returning and returns Unit.INSTANCE.
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                {
                    // The Unit carries no data; its arrival alone triggers runPrimary, which for
                    // index 0 takes the stylus handwriting branch.
                    Unit received = (Unit) value;
                    runPrimary();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Accepts any Number and converts it to float, so Integer or Double emissions
                    // are handled alike.
                    float floatValue = ((Number) value).floatValue();
                    ((FloatStateHolder) this.capturedState).floatState.setFloatValue(floatValue);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Each new SessionInfo overwrites the held session; the most recent emission
                    // is the one kept.
                    SessionInfo sessionInfo = (SessionInfo) value;
                    ((SessionDatastoreImpl) this.capturedState).currentSessionFromDatastore.set(sessionInfo);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    List list = (List) value;
                    LibrarySearch librarySearch = ((LibsSupportFragment) this.capturedState).itemAdapter;
                    librarySearch.getClass();
                    // A null list fails this check before the adapter is touched.
                    Intrinsics.checkNotNullParameter(list, "items");
                    Iterable iterable = (Iterable) list;
                    ArrayList arrayList = new ArrayList<>();
                    // Each library element is passed through the adapter's interceptor; elements
                    // for which it returns null are dropped and the rest keep their order.
                    // Example: five elements with one null result give four items.
                    for (Object element : iterable) {
                        ItemResult bind = (ItemResult) librarySearch.interceptor.invoke(element);
                        if (bind != null) {
                            arrayList.add(bind);
                        }
                    }
                    // The filtered list replaces the adapter's items in a single setItems call
                    // rather than item by item.
                    librarySearch.setItems(arrayList, true);
                    return Unit.INSTANCE;
                }
            // Builds a new ErrorViewModel$1 for every value and returns whatever its emit returns,
            // so this is the only branch whose result is not Unit.INSTANCE from here.
            case 4:
                // The error screen's collector: its body stands in ErrorViewModel$1, the coroutine
                // that collects the shared error item with it.
                return new ErrorViewModel$1((ErrorViewModel) this.capturedState, null).emit(value, continuation);
            case 5:
                {
                    // The InfoMessagesDto content does not affect what happens; any emission of
                    // that type triggers the TalviTec refresh through emitCurrentValue.
                    InfoMessagesDto infoMessagesDto = (InfoMessagesDto) value;
                    emitCurrentValue();
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    IxraDexAccount savingsAccount = (IxraDexAccount) value;
                    // A null account sends a one-shot GENERIC_ERROR navigation event, and no
                    // account state is built or published for that emission.
                    if (savingsAccount == null) {
                        MutableLiveData navigation = ((IxraDexAccountViewModel) this.capturedState).navigation;
                        IxraDexAccountViewModel$Destination destination = IxraDexAccountViewModel$Destination.GENERIC_ERROR;
                        navigation.setValue(new OneShot(destination));
                    } else {
                        IxraDexAccountViewModel ixraDexAccountViewModel = (IxraDexAccountViewModel) this.capturedState;
                        MutableLiveData eventChannel = ixraDexAccountViewModel.accountState;
                        SavingsAccountSource savingsAccountSource = ixraDexAccountViewModel.savingsAccountSource;
                        savingsAccountSource.getClass();
                        // The repository's current user must already be present and have a nino;
                        // both are checked before use, and the nino later feeds the
                        // blocked-account message.
                        Object userValue = savingsAccountSource.userRepository.value;
                        Intrinsics.checkNotNull(userValue);
                        User user = (User) userValue;
                        String nino = user.nino;
                        Intrinsics.checkNotNull(nino);
                        String userName = user.name.value;
                        SelectedFeatures selectedFeatures = savingsAccountSource.featureRepository;
                        Feature feature = Feature.USER_PANEL;
                        // Records whether the USER_PANEL feature is enabled; near the end it is
                        // combined with closedAndBlocked to decide the user panel.
                        boolean contains = selectedFeatures.enabled.contains(feature);
                        // Starts from defaults that later steps overwrite: zero paid-in text and
                        // description, savings goal shown, pay-in allowed, empty bonus
                        // description, bonus panel visible and a new ObservableBoolean for the
                        // user panel. canPayIn stays true unless the remaining pay-in allowance
                        // turns out to be zero.
                        MutableAccountState accountState = new MutableAccountState();
                        BigDecimal bigDecimal = BigDecimal.ZERO;
                        Intrinsics.checkNotNullExpressionValue(bigDecimal, "ZERO");
                        accountState.paidInText = DateUtils.formatMoney(bigDecimal, false, 2);
                        accountState.paidInDescription = DateUtils.formatMoneyDescription(bigDecimal);
                        accountState.showSavingsGoal = true;
                        accountState.canPayIn = true;
                        accountState.bonusDescription = "";
                        accountState.bonusPanelVisible = true;
                        accountState.userPanelVisible = new ObservableBoolean();
                        boolean closedAndBlocked;
                        // closedAndBlocked needs the account closed and at least one of
                        // WITHDRAWALS or BONUSES blocked; a PAYMENTS block alone does not count.
                        if (savingsAccount.closed && (savingsAccount.isBlocked(IxraDexAccount$AccountBlock.WITHDRAWALS)
                                || savingsAccount.isBlocked(IxraDexAccount$AccountBlock.BONUSES))) {
                            closedAndBlocked = true;
                        } else {
                            closedAndBlocked = false;
                        }
                        accountState.closedAndBlocked = closedAndBlocked;
                        // Panel colour precedence: teal by default, grey_3 for a closed account
                        // that is not closedAndBlocked, and grey_1 further down whenever the
                        // blocked message is shown, which overrides both.
                        accountState.panelColor = R$color.hts_bonus_panel_teal;
                        boolean closed = savingsAccount.closed;
                        // The bonus panel shows only for open accounts whose current bonus term is
                        // not AFTER_FINAL_TERM.
                        accountState.bonusPanelVisible = !closed && savingsAccount.currentBonusTerm != IxraDexAccount$CurrentBonusTerm.AFTER_FINAL_TERM;
                        accountState.accountClosed = closed;
                        if (closed && !closedAndBlocked) {
                            accountState.panelColor = AppResources.color.hmrc_grey_3;
                        }
                        accountState.showClosedBanner = closed;
                        savingsAccountSource.closedAccountMapper.getClass();
                        Date closureDate = savingsAccount.closureDate;
                        ClosedAccountViewState closedAccountViewState;
                        // The closed-account summary depends on which bonus term the account was closed in.
                        if (savingsAccount.closed && closureDate != null) {
                            // Chooses the closed summary by where closureDate falls: strictly
                            // before the first term's end, strictly before the second term's end,
                            // or later. A closure exactly on a term end date falls into the later
                            // group, and bonusTerms must hold at least two entries once this first
                            // test fails.
                            if (closureDate.before(((BonusTerm) savingsAccount.bonusTerms.get(0)).endDate)) {
                                // Closed in the first term: both bonus rows are empty and the
                                // total is just the closing balance. Without a closing balance the
                                // fixed final-amount heading is used and both amount and total are
                                // zero.
                                if (DtoMappers.hasClosingBalance(savingsAccount)) {
                                    FormattedDate heading = DtoMappers.closedHeading(savingsAccount);
                                    FormattedDate description = DtoMappers.closedDescription(savingsAccount);
                                    TextResource amountHeading = DtoMappers.balanceHeading(savingsAccount);
                                    BigDecimal amount = DtoMappers.closingBalance(savingsAccount);
                                    FirstBonusRow firstBonusRow = new FirstBonusRow();
                                    FinalBonusRow finalBonusRow = new FinalBonusRow();
                                    BigDecimal total = DtoMappers.closingBalance(savingsAccount);
                                    closedAccountViewState = new ClosedAccountViewState(heading, description, amountHeading, amount, firstBonusRow, null, finalBonusRow, total);
                                } else {
                                    FormattedDate heading = DtoMappers.closedHeadingWithoutBalance(savingsAccount);
                                    int hts_account_closed_final_amount_heading = R$string.hts_account_closed_final_amount_heading;
                                    TextResource amountHeading = new TextResource(hts_account_closed_final_amount_heading, null, 6);
                                    FirstBonusRow firstBonusRow = new FirstBonusRow();
                                    FinalBonusRow finalBonusRow = new FinalBonusRow();
                                    closedAccountViewState = new ClosedAccountViewState(heading, null, amountHeading, bigDecimal, firstBonusRow, null, finalBonusRow, bigDecimal);
                                }
                            } else if (closureDate.before(((BonusTerm) savingsAccount.bonusTerms.get(1)).endDate)) {
                                // Closed in the second term: the first bonus row is filled only
                                // when firstBonus is positive, and the total adds it to any
                                // closing balance. Example: balance 40.00 and first bonus 60.00
                                // give a total of 100.00; with no closing balance the total is
                                // 60.00 and the amount shown is zero.
                                if (DtoMappers.firstBonus(savingsAccount).compareTo(bigDecimal) > 0) {
                                    if (DtoMappers.hasClosingBalance(savingsAccount)) {
                                        FormattedDate heading = DtoMappers.closedHeading(savingsAccount);
                                        FormattedDate description = DtoMappers.closedDescription(savingsAccount);
                                        TextResource amountHeading = DtoMappers.balanceHeading(savingsAccount);
                                        BigDecimal amount = DtoMappers.closingBalance(savingsAccount);
                                        FinalBonusRow finalBonusRow = new FinalBonusRow();
                                        TextResource bonusHeading = DtoMappers.bonusHeading(savingsAccount);
                                        BigDecimal firstBonus = DtoMappers.firstBonus(savingsAccount);
                                        FirstBonusRow firstBonusRow = new FirstBonusRow(firstBonus);
                                        BigDecimal total = DtoMappers.closingBalance(savingsAccount).add(DtoMappers.firstBonus(savingsAccount));
                                        Intrinsics.checkNotNullExpressionValue(total, "add(...)");
                                        closedAccountViewState = new ClosedAccountViewState(heading, description, amountHeading, amount, finalBonusRow, bonusHeading, firstBonusRow, total);
                                    } else {
                                        FormattedDate heading = DtoMappers.closedHeadingWithoutBalance(savingsAccount);
                                        int hts_account_closed_final_amount_heading = R$string.hts_account_closed_final_amount_heading;
                                        TextResource amountHeading = new TextResource(hts_account_closed_final_amount_heading, null, 6);
                                        FinalBonusRow finalBonusRow = new FinalBonusRow();
                                        TextResource bonusHeading = DtoMappers.bonusHeading(savingsAccount);
                                        BigDecimal firstBonus = DtoMappers.firstBonus(savingsAccount);
                                        FirstBonusRow firstBonusRow = new FirstBonusRow(firstBonus);
                                        BigDecimal total = DtoMappers.firstBonus(savingsAccount);
                                        closedAccountViewState = new ClosedAccountViewState(heading, null, amountHeading, bigDecimal, finalBonusRow, bonusHeading, firstBonusRow, total);
                                    }
                                } else if (DtoMappers.hasClosingBalance(savingsAccount)) {
                                    FormattedDate heading = DtoMappers.closedHeading(savingsAccount);
                                    FormattedDate description = DtoMappers.closedDescription(savingsAccount);
                                    TextResource amountHeading = DtoMappers.balanceHeading(savingsAccount);
                                    BigDecimal amount = DtoMappers.closingBalance(savingsAccount);
                                    FinalBonusRow finalBonusRow = new FinalBonusRow();
                                    TextResource bonusHeading = DtoMappers.bonusHeading(savingsAccount);
                                    FirstBonusRow firstBonusRow = new FirstBonusRow();
                                    BigDecimal total = DtoMappers.closingBalance(savingsAccount);
                                    closedAccountViewState = new ClosedAccountViewState(heading, description, amountHeading, amount, finalBonusRow, bonusHeading, firstBonusRow, total);
                                } else {
                                    FormattedDate heading = DtoMappers.closedHeadingWithoutBalance(savingsAccount);
                                    int hts_account_closed_final_amount_heading = R$string.hts_account_closed_final_amount_heading;
                                    TextResource amountHeading = new TextResource(hts_account_closed_final_amount_heading, null, 6);
                                    FinalBonusRow finalBonusRow = new FinalBonusRow();
                                    TextResource bonusHeading = DtoMappers.bonusHeading(savingsAccount);
                                    FirstBonusRow firstBonusRow = new FirstBonusRow();
                                    closedAccountViewState = new ClosedAccountViewState(heading, null, amountHeading, bigDecimal, finalBonusRow, bonusHeading, firstBonusRow, bigDecimal);
                                }
                            } else if (DtoMappers.firstBonus(savingsAccount).compareTo(bigDecimal) > 0) {
                                // Both bonuses positive: with a closing balance the description
                                // and amount heading switch to the multiple-payments wording dated
                                // by the last payout date, and total is balance plus first plus
                                // final. Example: 50 + 100 + 200 gives 350. Without a closing
                                // balance the total is first plus final and the amount shown is
                                // zero.
                                if (DtoMappers.finalBonus(savingsAccount).compareTo(bigDecimal) > 0) {
                                    if (DtoMappers.hasClosingBalance(savingsAccount)) {
                                        FormattedDate heading = DtoMappers.closedHeading(savingsAccount);
                                        int hts_account_closed_description_with_balance_multiple_payments = R$string.hts_account_closed_description_with_balance_multiple_payments;
                                        // The last entry of payoutDates() dates both the
                                        // description and the amount heading.
                                        Date date = Preconditions.last(savingsAccount.payoutDates());
                                        BonusOptions options = new BonusOptions(null, true, 1);
                                        FormattedDate description = new FormattedDate(hts_account_closed_description_with_balance_multiple_payments,
                                                date, options);
                                        int hts_account_closed_payments_by_heading = R$string.hts_account_closed_payments_by_heading;
                                        Date date1 = Preconditions.last(savingsAccount.payoutDates());
                                        BonusOptions options1 = new BonusOptions(null, true, 1);
                                        TextResource amountHeading = new TextResource(hts_account_closed_payments_by_heading, date1, options1);
                                        BigDecimal amount = DtoMappers.closingBalance(savingsAccount);
                                        BigDecimal finalBonus = DtoMappers.finalBonus(savingsAccount);
                                        FinalBonusRow finalBonusRow = new FinalBonusRow(finalBonus);
                                        TextResource bonusHeading = DtoMappers.bonusHeading(savingsAccount);
                                        BigDecimal firstBonus = DtoMappers.firstBonus(savingsAccount);
                                        FirstBonusRow firstBonusRow = new FirstBonusRow(firstBonus);
                                        BigDecimal subtotal = DtoMappers.closingBalance(savingsAccount).add(DtoMappers.firstBonus(savingsAccount));
                                        Intrinsics.checkNotNullExpressionValue(subtotal, "add(...)");
                                        BigDecimal total = subtotal.add(DtoMappers.finalBonus(savingsAccount));
                                        Intrinsics.checkNotNullExpressionValue(total, "add(...)");
                                        closedAccountViewState = new ClosedAccountViewState(heading, description, amountHeading, amount, finalBonusRow, bonusHeading, firstBonusRow, total);
                                    } else {
                                        FormattedDate heading = DtoMappers.closedHeading(savingsAccount);
                                        FormattedDate description = DtoMappers.closedDescription(savingsAccount);
                                        TextResource amountHeading = DtoMappers.balanceHeading(savingsAccount);
                                        BigDecimal finalBonus = DtoMappers.finalBonus(savingsAccount);
                                        FinalBonusRow finalBonusRow = new FinalBonusRow(finalBonus);
                                        TextResource bonusHeading = DtoMappers.bonusHeading(savingsAccount);
                                        BigDecimal firstBonus = DtoMappers.firstBonus(savingsAccount);
                                        FirstBonusRow firstBonusRow = new FirstBonusRow(firstBonus);
                                        BigDecimal total = DtoMappers.firstBonus(savingsAccount).add(DtoMappers.finalBonus(savingsAccount));
                                        Intrinsics.checkNotNullExpressionValue(total, "add(...)");
                                        closedAccountViewState = new ClosedAccountViewState(heading, description, amountHeading, bigDecimal, finalBonusRow, bonusHeading, firstBonusRow, total);
                                    }
                                } else if (DtoMappers.hasClosingBalance(savingsAccount)) {
                                    FormattedDate heading = DtoMappers.closedHeading(savingsAccount);
                                    FormattedDate description = DtoMappers.closedDescription(savingsAccount);
                                    TextResource amountHeading = DtoMappers.balanceHeading(savingsAccount);
                                    BigDecimal amount = DtoMappers.closingBalance(savingsAccount);
                                    FinalBonusRow finalBonusRow = new FinalBonusRow();
                                    TextResource bonusHeading = DtoMappers.bonusHeading(savingsAccount);
                                    BigDecimal firstBonus = DtoMappers.firstBonus(savingsAccount);
                                    FirstBonusRow firstBonusRow = new FirstBonusRow(firstBonus);
                                    BigDecimal total = DtoMappers.closingBalance(savingsAccount).add(DtoMappers.firstBonus(savingsAccount));
                                    Intrinsics.checkNotNullExpressionValue(total, "add(...)");
                                    closedAccountViewState = new ClosedAccountViewState(heading, description, amountHeading, amount, finalBonusRow, bonusHeading, firstBonusRow, total);
                                } else {
                                    FormattedDate heading = DtoMappers.closedHeadingWithoutBalance(savingsAccount);
                                    int hts_account_closed_final_amount_heading = R$string.hts_account_closed_final_amount_heading;
                                    TextResource amountHeading = new TextResource(hts_account_closed_final_amount_heading, null, 6);
                                    FinalBonusRow finalBonusRow = new FinalBonusRow();
                                    TextResource bonusHeading = DtoMappers.bonusHeading(savingsAccount);
                                    BigDecimal firstBonus = DtoMappers.firstBonus(savingsAccount);
                                    FirstBonusRow firstBonusRow = new FirstBonusRow(firstBonus);
                                    BigDecimal total = DtoMappers.firstBonus(savingsAccount);
                                    closedAccountViewState = new ClosedAccountViewState(heading, null, amountHeading, bigDecimal, finalBonusRow, bonusHeading, firstBonusRow, total);
                                }
                            } else if (DtoMappers.finalBonus(savingsAccount).compareTo(bigDecimal) > 0) {
                                if (DtoMappers.hasClosingBalance(savingsAccount)) {
                                    FormattedDate heading = DtoMappers.closedHeading(savingsAccount);
                                    int hts_account_closed_description_with_balance_multiple_payments = R$string.hts_account_closed_description_with_balance_multiple_payments;
                                    Date date = Preconditions.last(savingsAccount.payoutDates());
                                    BonusOptions options = new BonusOptions(null, true, 1);
                                    FormattedDate description = new FormattedDate(hts_account_closed_description_with_balance_multiple_payments,
                                            date, options);
                                    int hts_account_closed_payments_by_heading = R$string.hts_account_closed_payments_by_heading;
                                    Date date1 = Preconditions.last(savingsAccount.payoutDates());
                                    BonusOptions options1 = new BonusOptions(null, true, 1);
                                    TextResource amountHeading = new TextResource(hts_account_closed_payments_by_heading, date1, options1);
                                    BigDecimal amount = DtoMappers.closingBalance(savingsAccount);
                                    BigDecimal finalBonus = DtoMappers.finalBonus(savingsAccount);
                                    FinalBonusRow finalBonusRow = new FinalBonusRow(finalBonus);
                                    TextResource bonusHeading = DtoMappers.bonusHeading(savingsAccount);
                                    FirstBonusRow firstBonusRow = new FirstBonusRow();
                                    BigDecimal total = DtoMappers.closingBalance(savingsAccount).add(DtoMappers.finalBonus(savingsAccount));
                                    Intrinsics.checkNotNullExpressionValue(total, "add(...)");
                                    closedAccountViewState = new ClosedAccountViewState(heading, description, amountHeading, amount, finalBonusRow, bonusHeading, firstBonusRow, total);
                                } else {
                                    FormattedDate heading = DtoMappers.closedHeading(savingsAccount);
                                    FormattedDate description = DtoMappers.closedDescription(savingsAccount);
                                    TextResource amountHeading = DtoMappers.balanceHeading(savingsAccount);
                                    BigDecimal finalBonus = DtoMappers.finalBonus(savingsAccount);
                                    FinalBonusRow finalBonusRow = new FinalBonusRow(finalBonus);
                                    TextResource bonusHeading = DtoMappers.bonusHeading(savingsAccount);
                                    FirstBonusRow firstBonusRow = new FirstBonusRow();
                                    BigDecimal total = DtoMappers.finalBonus(savingsAccount);
                                    closedAccountViewState = new ClosedAccountViewState(heading, description, amountHeading, bigDecimal, finalBonusRow, bonusHeading, firstBonusRow, total);
                                }
                            } else if (DtoMappers.hasClosingBalance(savingsAccount)) {
                                FormattedDate heading = DtoMappers.closedHeading(savingsAccount);
                                FormattedDate description = DtoMappers.closedDescription(savingsAccount);
                                TextResource amountHeading = DtoMappers.balanceHeading(savingsAccount);
                                BigDecimal amount = DtoMappers.closingBalance(savingsAccount);
                                FinalBonusRow finalBonusRow = new FinalBonusRow();
                                TextResource bonusHeading = DtoMappers.bonusHeading(savingsAccount);
                                FirstBonusRow firstBonusRow = new FirstBonusRow();
                                BigDecimal total = DtoMappers.closingBalance(savingsAccount);
                                closedAccountViewState = new ClosedAccountViewState(heading, description, amountHeading, amount, finalBonusRow, bonusHeading, firstBonusRow, total);
                            } else {
                                FormattedDate heading = DtoMappers.closedHeadingWithoutBalance(savingsAccount);
                                int hts_account_closed_final_amount_heading = R$string.hts_account_closed_final_amount_heading;
                                TextResource amountHeading = new TextResource(hts_account_closed_final_amount_heading, null, 6);
                                FinalBonusRow finalBonusRow = new FinalBonusRow();
                                TextResource bonusHeading = DtoMappers.bonusHeading(savingsAccount);
                                FirstBonusRow firstBonusRow = new FirstBonusRow();
                                closedAccountViewState = new ClosedAccountViewState(heading, null, amountHeading, bigDecimal, finalBonusRow, bonusHeading, firstBonusRow, bigDecimal);
                            }
                        } else {
                            // Open accounts, and closed ones without a closure date, get no closed
                            // summary.
                            closedAccountViewState = null;
                        }
                        accountState.closedAccount = closedAccountViewState;
                        TordaToViewState tordaToViewState;
                        // Closed accounts get no potential-bonus card at all.
                        if (savingsAccount.closed) {
                            tordaToViewState = null;
                        } else {
                            MoneyAmount potentialBonus = savingsAccount.potentialBonus;
                            TordaToCard tordaToCard;
                            // Card wording: no card without a potentialBonus; a zero potential
                            // bonus gives the no-chance text without an amount; a zero balance
                            // together with a zero highest balance gives the no-savings text;
                            // anything else, a missing balance included, gives the has-savings
                            // text. The last two carry the potential bonus amount.
                            if (potentialBonus != null) {
                                if (potentialBonus.inPence() == 0L) {
                                    int hts_account_potential_bonus_body_no_chance_of_bonus = R$string.hts_account_potential_bonus_body_no_chance_of_bonus;
                                    tordaToCard = new TordaToCard(hts_account_potential_bonus_body_no_chance_of_bonus, null);
                                } else {
                                    MoneyAmount currentBalance = savingsAccount.balance;
                                    MoneyAmount topBalance;
                                    if (currentBalance != null && currentBalance.inPence() == 0L && (topBalance = savingsAccount.highestBalance) != null && topBalance.inPence() == 0L) {
                                        int hts_account_potential_bonus_body_no_savings = R$string.hts_account_potential_bonus_body_no_savings;
                                        tordaToCard = new TordaToCard(hts_account_potential_bonus_body_no_savings, potentialBonus);
                                    } else {
                                        int hts_account_potential_bonus_body_has_savings = R$string.hts_account_potential_bonus_body_has_savings;
                                        tordaToCard = new TordaToCard(hts_account_potential_bonus_body_has_savings, potentialBonus);
                                    }
                                }
                            } else {
                                tordaToCard = null;
                            }
                            // termEnded needs a current term end date, a now that is after that
                            // date as moved by CalendarUtils.setEndOfDay, and no potentialBonus; a
                            // null end date gives false.
                            Date termEndDate = savingsAccount.currentTermEndDate;
                            // clock.getClass() only acts as a null check on the clock; the time
                            // compared is new Date().
                            savingsAccountSource.clock.getClass();
                            Date now = new Date();
                            Date endOfTerm;
                            if (termEndDate != null) {
                                Calendar calendar = DateUtils.toCalendar(termEndDate);
                                CalendarUtils.setEndOfDay(calendar);
                                endOfTerm = calendar.getTime();
                            } else {
                                endOfTerm = null;
                            }
                            boolean termEnded = endOfTerm != null && now.after(endOfTerm) && savingsAccount.potentialBonus == null;
                            tordaToViewState = new TordaToViewState(tordaToCard, termEnded);
                        }
                        accountState.potentialBonus = tordaToViewState;
                        // balance and highestBalance are both required here, although the
                        // potential-bonus step above accepted a missing balance.
                        MoneyAmount moneyAmount = savingsAccount.balance;
                        Intrinsics.checkNotNull(moneyAmount);
                        MoneyAmount moneyAmount2 = savingsAccount.highestBalance;
                        Intrinsics.checkNotNull(moneyAmount2);
                        accountState.reference = savingsAccount.reference;
                        accountState.balanceText = MoneyResources.format(moneyAmount);
                        int hts_bonus_panel_current_balance_content_desc = R$string.hts_bonus_panel_current_balance_content_desc;
                        MoneyAmount balanceForDescription = savingsAccount.balance;
                        Intrinsics.checkNotNull(balanceForDescription);
                        String balanceDescription = MoneyResources.describe(balanceForDescription);
                        accountState.balanceDescription = new TextResource(hts_bonus_panel_current_balance_content_desc, balanceDescription, null);
                        boolean showHighestBalance;
                        // Highest balance is shown only when it differs from the current balance
                        // in pence. Example: 120.00 against 150.00 compares 12000 with 15000, so
                        // both highest-balance texts are set; equal amounts leave them unset.
                        if (moneyAmount.inPence() != moneyAmount2.inPence()) {
                            showHighestBalance = true;
                        } else {
                            showHighestBalance = false;
                        }
                        accountState.showHighestBalance = showHighestBalance;
                        if (showHighestBalance) {
                            int hts_bonus_panel_highest_balance = R$string.hts_bonus_panel_highest_balance;
                            String highestBalanceText = MoneyResources.format(moneyAmount2);
                            accountState.highestBalanceText = new TextResource(hts_bonus_panel_highest_balance, highestBalanceText, null);
                            int hts_bonus_panel_highest_balance_content_desc = R$string.hts_bonus_panel_highest_balance_content_desc;
                            String highestBalanceDescription = MoneyResources.describe(moneyAmount2);
                            accountState.highestBalanceDescription = new TextResource(hts_bonus_panel_highest_balance_content_desc, highestBalanceDescription, null);
                        }
                        IxraDexAccount$CurrentBonusTerm ixraDexAccount$CurrentBonusTerm = savingsAccount.currentBonusTerm;
                        // FIRST reads bonusTerms entry 0 and SECOND entry 1; any other term leaves
                        // bonusTermTitle and bonusAmount unset and bonusDescription empty. The
                        // description joins the bonusTermTitle Integer and the spoken bonus text
                        // with a comma and a space.
                        if (ixraDexAccount$CurrentBonusTerm == IxraDexAccount$CurrentBonusTerm.FIRST) {
                            accountState.bonusTermTitle = R$string.hts_bonus_panel_bonus_first_term;
                            accountState.bonusAmount = MoneyResources.format(((BonusTerm) savingsAccount.bonusTerms.get(0)).bonus);
                            Integer termTitle = accountState.bonusTermTitle;
                            String bonusText = MoneyResources.describe(((BonusTerm) savingsAccount.bonusTerms.get(0)).bonus);
                            String str4 = termTitle + ", " + bonusText;
                            Intrinsics.checkNotNullParameter(str4, "<set-?>");
                            accountState.bonusDescription = str4;
                        } else if (ixraDexAccount$CurrentBonusTerm == IxraDexAccount$CurrentBonusTerm.SECOND) {
                            accountState.bonusTermTitle = R$string.hts_bonus_panel_bonus_final_term;
                            accountState.bonusAmount = MoneyResources.format(((BonusTerm) savingsAccount.bonusTerms.get(1)).bonus);
                            Integer termTitle = accountState.bonusTermTitle;
                            String bonusText = MoneyResources.describe(((BonusTerm) savingsAccount.bonusTerms.get(1)).bonus);
                            String str4 = termTitle + ", " + bonusText;
                            Intrinsics.checkNotNullParameter(str4, "<set-?>");
                            accountState.bonusDescription = str4;
                        }
                        // The pay-in deadline must be present; it is the date argument for most of
                        // the pay-in and goal messages below.
                        Date date2 = savingsAccount.payInDeadline;
                        Intrinsics.checkNotNull(date2);
                        int goalShown;
                        // goalShown is 1 only with savings goals enabled, an open account and a
                        // goal set; it gates the savingsGoal value and every goal message.
                        if (savingsAccount.savingsGoalsEnabled && !savingsAccount.closed && savingsAccount.hasSavingsGoal()) {
                            goalShown = 1;
                        } else {
                            goalShown = 0;
                        }
                        accountState.payInVisible = !savingsAccount.closed;
                        MoneyAmount moneyAmount3 = savingsAccount.paidInThisMonth;
                        double paidIn;
                        BigDecimal paidInValue;
                        // A missing paidInThisMonth, or one without a value, counts as 0.0 paid
                        // in.
                        if (moneyAmount3 != null && (paidInValue = moneyAmount3.value) != null) {
                            paidIn = paidInValue.doubleValue();
                        } else {
                            paidIn = 0.0;
                        }
                        accountState.paidIn = paidIn;
                        MoneyAmount moneyAmount4 = savingsAccount.paidInThisMonth;
                        String paidInText;
                        if (moneyAmount4 != null) {
                            // Pence are requested only when the amount has a non-zero pence part.
                            // Example: 2550 pence gives 50, so pence are shown; 2500 pence gives
                            // 0, so they are not.
                            boolean withPence = moneyAmount4.inPence() % 100 > 0L;
                            paidInText = DateUtils.formatMoney(moneyAmount4.value, withPence, 2);
                        } else {
                            paidInText = DateUtils.formatMoney(bigDecimal, false, 2);
                        }
                        accountState.paidInText = paidInText;
                        MoneyAmount moneyAmount5 = savingsAccount.paidInThisMonth;
                        String paidInDescription;
                        if (moneyAmount5 != null) {
                            paidInDescription = MoneyResources.describe(moneyAmount5);
                        } else {
                            paidInDescription = DateUtils.formatMoneyDescription(bigDecimal);
                        }
                        Intrinsics.checkNotNullParameter(paidInDescription, "<set-?>");
                        accountState.paidInDescription = paidInDescription;
                        // remainingPayIn must be present; zero pence here means nothing more can
                        // be paid in, which drives both the title and the message branches below.
                        MoneyAmount moneyAmount6 = savingsAccount.remainingPayIn;
                        Intrinsics.checkNotNull(moneyAmount6);
                        // Title precedence: no remaining allowance first, then an active savings
                        // goal, then the plain saved-this-month title. Unlike goalShown, this test
                        // and showSavingsGoal on the next line do not look at whether the account
                        // is closed.
                        accountState.payInTitle = moneyAmount6.inPence() == 0L ? Integer.valueOf(R$string.hts_pay_in_saved_most_possible_title)
                                : savingsAccount.savingsGoalsEnabled && savingsAccount.hasSavingsGoal() ? Integer.valueOf(R$string.hts_pay_in_monthly_savings_goal)
                                : Integer.valueOf(R$string.hts_pay_in_saved_this_month);
                        accountState.showSavingsGoal = savingsAccount.savingsGoalsEnabled && savingsAccount.hasSavingsGoal();
                        MoneyAmount moneyAmount7 = savingsAccount.maximumPayIn;
                        Double maximumPayIn;
                        BigDecimal maximumValue;
                        // maximumPayIn stays null when unknown; the goal branches below check it
                        // is non-null wherever they use it.
                        if (moneyAmount7 != null && (maximumValue = moneyAmount7.value) != null) {
                            maximumPayIn = maximumValue.doubleValue();
                        } else {
                            maximumPayIn = null;
                        }
                        accountState.maximumPayIn = maximumPayIn;
                        // savingsGoal is written only when a goal is shown; otherwise it keeps
                        // MutableAccountState's initial value, and the branches below read it only
                        // when goalShown is set.
                        if (goalShown != 0) {
                            MoneyAmount moneyAmount8 = savingsAccount.savingsGoal;
                            double savingsGoal;
                            BigDecimal goalValue;
                            if (moneyAmount8 != null && (goalValue = moneyAmount8.value) != null) {
                                savingsGoal = goalValue.doubleValue();
                            } else {
                                savingsGoal = 0.0;
                            }
                            accountState.savingsGoal = savingsGoal;
                        }
                        MoneyAmount moneyAmount9 = savingsAccount.remainingPayIn;
                        Intrinsics.checkNotNull(moneyAmount9);
                        // Pay-in messages split three ways: nothing left to pay in, an active
                        // goal, or no goal.
                        if (moneyAmount9.inPence() == 0L) {
                            // With the limit reached the cannot-pay-more text is used; otherwise
                            // the next pay-in date is shown, and when that date is null both
                            // pay-in messages stay unset.
                            if (savingsAccount.payInLimitReached) {
                                int hts_pay_in_cannot_pay_more_money = R$string.hts_pay_in_cannot_pay_more_money;
                                accountState.payInMessage = new FormattedDate(hts_pay_in_cannot_pay_more_money, null, 6);
                                int hts_pay_in_cannot_pay_more_money1 = R$string.hts_pay_in_cannot_pay_more_money;
                                accountState.payInMessageDescription = new TextResource(hts_pay_in_cannot_pay_more_money1, null, 6);
                            } else {
                                Date date3 = savingsAccount.nextPayInDate;
                                if (date3 != null) {
                                    int hts_pay_in_you_can_pay_in_next = R$string.hts_pay_in_you_can_pay_in_next;
                                    FormattedString$DateFormat format = FormattedString$DateFormat.DAY_MONTH;
                                    BonusOptions options = new BonusOptions(format, false, 2);
                                    accountState.payInMessage = new FormattedDate(hts_pay_in_you_can_pay_in_next, date3, options);
                                    int hts_pay_in_you_can_pay_in_next_content_desc = R$string.hts_pay_in_you_can_pay_in_next_content_desc;
                                    BonusOptions options1 = new BonusOptions(format, false, 2);
                                    accountState.payInMessageDescription = new TextResource(hts_pay_in_you_can_pay_in_next_content_desc, date3, options1);
                                }
                            }
                            FormattedDate goalMessage;
                            if (goalShown != 0) {
                                double goal = accountState.savingsGoal;
                                Double maximum = accountState.maximumPayIn;
                                // Reaching the maximum counts as reaching the goal only when the
                                // goal equals the maximum exactly as doubles; the visible and
                                // spoken messages use the same test.
                                if (maximum != null && goal == maximum.doubleValue()) {
                                    int hts_pay_in_reached_goal = R$string.hts_pay_in_reached_goal;
                                    goalMessage = new FormattedDate(hts_pay_in_reached_goal, null, 6);
                                } else {
                                    goalMessage = null;
                                }
                            } else {
                                goalMessage = null;
                            }
                            accountState.goalMessage = goalMessage;
                            TextResource goalMessageDescription;
                            if (goalShown != 0) {
                                double goal = accountState.savingsGoal;
                                Double maximum = accountState.maximumPayIn;
                                if (maximum != null && goal == maximum.doubleValue()) {
                                    int hts_pay_in_reached_goal = R$string.hts_pay_in_reached_goal;
                                    goalMessageDescription = new TextResource(hts_pay_in_reached_goal, null, 6);
                                } else {
                                    goalMessageDescription = null;
                                }
                            } else {
                                goalMessageDescription = null;
                            }
                            accountState.goalMessageDescription = goalMessageDescription;
                            // Paying in is turned off only in this nothing-remaining branch.
                            accountState.canPayIn = false;
                        } else if (goalShown != 0) {
                            double paidInSoFar = accountState.paidIn;
                            // Nothing paid in yet: the goal message names the full goal and the
                            // pay-in deadline, and the pay-in message names the maximum, which
                            // must be non-null here.
                            if (paidInSoFar == 0.0) {
                                int hts_pay_in_before_to_reach_goal = R$string.hts_pay_in_before_to_reach_goal;
                                // formatAmount gives the visible goal amount, while describeAmount
                                // in the spoken variant gives the content-description form of the
                                // same amount.
                                List list = Preconditions.listOf(Preconditions.formatAmount(accountState.savingsGoal, false), date2);
                                FormattedString$DateFormat format = FormattedString$DateFormat.DAY_MONTH;
                                BonusOptions options = new BonusOptions(format, false, 2);
                                accountState.goalMessage = new FormattedDate(hts_pay_in_before_to_reach_goal, list, options);
                                int hts_pay_in_before_to_reach_goal_content_desc = R$string.hts_pay_in_before_to_reach_goal_content_desc;
                                List list1 = Preconditions.listOf(Preconditions.describeAmount(accountState.savingsGoal), date2);
                                BonusOptions options1 = new BonusOptions(format, false, 2);
                                accountState.goalMessageDescription = new TextResource(hts_pay_in_before_to_reach_goal_content_desc, list1, options1);
                                int hts_pay_in_up_to_maximum = R$string.hts_pay_in_up_to_maximum;
                                Double maximum = accountState.maximumPayIn;
                                Intrinsics.checkNotNull(maximum);
                                String maximumText = Preconditions.formatAmount(maximum, false);
                                accountState.payInMessage = new FormattedDate(hts_pay_in_up_to_maximum, maximumText, null);
                                int hts_pay_in_up_to_maximum_content_desc = R$string.hts_pay_in_up_to_maximum_content_desc;
                                Double maximum2 = accountState.maximumPayIn;
                                Intrinsics.checkNotNull(maximum2);
                                String maximumDescription = Preconditions.formatAmount(maximum2, false);
                                accountState.payInMessageDescription = new TextResource(hts_pay_in_up_to_maximum_content_desc, maximumDescription, null);
                            } else {
                                double goal = accountState.savingsGoal;
                                if (paidInSoFar < goal) {
                                    // Partly paid: the gap to the goal is stated with the
                                    // deadline, and the pay-in message still names the maximum.
                                    // Example: goal 50.0 and 20.0 paid give remaining 30.0.
                                    double remaining = goal - paidInSoFar;
                                    Object[] args = new Object[2];
                                    int hts_pay_in_more_by_to_reach_goal = R$string.hts_pay_in_more_by_to_reach_goal;
                                    args[0] = Preconditions.formatAmount(remaining, false);
                                    args[1] = date2;
                                    List list = Preconditions.listOf(args);
                                    FormattedString$DateFormat format = FormattedString$DateFormat.DAY_MONTH;
                                    BonusOptions options = new BonusOptions(format, false, 2);
                                    accountState.goalMessage = new FormattedDate(hts_pay_in_more_by_to_reach_goal, list, options);
                                    Object[] args1 = new Object[2];
                                    int hts_pay_in_more_by_to_reach_goal_content_desc = R$string.hts_pay_in_more_by_to_reach_goal_content_desc;
                                    args1[0] = Preconditions.describeAmount(remaining);
                                    args1[1] = date2;
                                    List list1 = Preconditions.listOf(args1);
                                    BonusOptions options1 = new BonusOptions(format, false, 2);
                                    accountState.goalMessageDescription = new TextResource(hts_pay_in_more_by_to_reach_goal_content_desc, list1, options1);
                                    int hts_pay_in_up_to_maximum = R$string.hts_pay_in_up_to_maximum;
                                    Double maximum = accountState.maximumPayIn;
                                    Intrinsics.checkNotNull(maximum);
                                    String maximumText = Preconditions.formatAmount(maximum, false);
                                    accountState.payInMessage = new FormattedDate(hts_pay_in_up_to_maximum, maximumText, null);
                                    int hts_pay_in_up_to_maximum_content_desc = R$string.hts_pay_in_up_to_maximum_content_desc;
                                    Double maximum2 = accountState.maximumPayIn;
                                    Intrinsics.checkNotNull(maximum2);
                                    String maximumDescription = Preconditions.formatAmount(maximum2, false);
                                    accountState.payInMessageDescription = new TextResource(hts_pay_in_up_to_maximum_content_desc, maximumDescription, null);
                                } else if (paidInSoFar == goal) {
                                    int hts_pay_in_reached_goal = R$string.hts_pay_in_reached_goal;
                                    accountState.goalMessage = new FormattedDate(hts_pay_in_reached_goal, null, 6);
                                    int hts_pay_in_reached_goal1 = R$string.hts_pay_in_reached_goal;
                                    accountState.goalMessageDescription = new TextResource(hts_pay_in_reached_goal1, null, 6);
                                    FormattedDate payInMessage;
                                    if (SavingsAccountSource.isExactlyOne(savingsAccount.remainingPayIn)) {
                                        int hts_pay_in_another_one = R$string.hts_pay_in_another_one;
                                        FormattedString$DateFormat format = FormattedString$DateFormat.DAY_MONTH;
                                        BonusOptions options = new BonusOptions(format, false, 2);
                                        payInMessage = new FormattedDate(hts_pay_in_another_one, date2, options);
                                    } else {
                                        int hts_pay_in_another = R$string.hts_pay_in_another;
                                        Object[] args = new Object[2];
                                        MoneyAmount remainingPayIn = savingsAccount.remainingPayIn;
                                        Intrinsics.checkNotNull(remainingPayIn);
                                        args[0] = MoneyResources.format(remainingPayIn);
                                        args[1] = date2;
                                        List list = Preconditions.listOf(args);
                                        FormattedString$DateFormat format = FormattedString$DateFormat.DAY_MONTH;
                                        BonusOptions options = new BonusOptions(format, false, 2);
                                        payInMessage = new FormattedDate(hts_pay_in_another, list, options);
                                    }
                                    accountState.payInMessage = payInMessage;
                                    TextResource payInMessageDescription;
                                    if (SavingsAccountSource.isExactlyOne(savingsAccount.remainingPayIn)) {
                                        int hts_pay_in_another_one_content_desc = R$string.hts_pay_in_another_one_content_desc;
                                        FormattedString$DateFormat format = FormattedString$DateFormat.DAY_MONTH;
                                        BonusOptions options = new BonusOptions(format, false, 2);
                                        payInMessageDescription = new TextResource(hts_pay_in_another_one_content_desc, date2, options);
                                    } else {
                                        int hts_pay_in_another_content_desc = R$string.hts_pay_in_another_content_desc;
                                        Object[] args = new Object[2];
                                        MoneyAmount remainingPayIn = savingsAccount.remainingPayIn;
                                        Intrinsics.checkNotNull(remainingPayIn);
                                        args[0] = MoneyResources.describe(remainingPayIn);
                                        args[1] = date2;
                                        List list = Preconditions.listOf(args);
                                        FormattedString$DateFormat format = FormattedString$DateFormat.DAY_MONTH;
                                        BonusOptions options = new BonusOptions(format, false, 2);
                                        payInMessageDescription = new TextResource(hts_pay_in_another_content_desc, list, options);
                                    }
                                    accountState.payInMessageDescription = payInMessageDescription;
                                } else if (paidInSoFar > goal) {
                                    Double maximum = accountState.maximumPayIn;
                                    Intrinsics.checkNotNull(maximum);
                                    if (paidInSoFar < maximum) {
                                        int hts_pay_in_goal_exceeded = R$string.hts_pay_in_goal_exceeded;
                                        accountState.goalMessage = new FormattedDate(hts_pay_in_goal_exceeded, null, 6);
                                        int hts_pay_in_goal_exceeded1 = R$string.hts_pay_in_goal_exceeded;
                                        accountState.goalMessageDescription = new TextResource(hts_pay_in_goal_exceeded1, null, 6);
                                        FormattedDate payInMessage;
                                        if (SavingsAccountSource.isExactlyOne(savingsAccount.remainingPayIn)) {
                                            int hts_pay_in_another_one = R$string.hts_pay_in_another_one;
                                            FormattedString$DateFormat format = FormattedString$DateFormat.DAY_MONTH;
                                            BonusOptions options = new BonusOptions(format, false, 2);
                                            payInMessage = new FormattedDate(hts_pay_in_another_one, date2, options);
                                        } else {
                                            int hts_pay_in_another = R$string.hts_pay_in_another;
                                            Object[] args = new Object[2];
                                            MoneyAmount remainingPayIn = savingsAccount.remainingPayIn;
                                            Intrinsics.checkNotNull(remainingPayIn);
                                            args[0] = MoneyResources.format(remainingPayIn);
                                            args[1] = date2;
                                            List list = Preconditions.listOf(args);
                                            FormattedString$DateFormat format = FormattedString$DateFormat.DAY_MONTH;
                                            BonusOptions options = new BonusOptions(format, false, 2);
                                            payInMessage = new FormattedDate(hts_pay_in_another, list, options);
                                        }
                                        accountState.payInMessage = payInMessage;
                                        TextResource payInMessageDescription;
                                        if (SavingsAccountSource.isExactlyOne(savingsAccount.remainingPayIn)) {
                                            int hts_pay_in_another_one_content_desc = R$string.hts_pay_in_another_one_content_desc;
                                            FormattedString$DateFormat format = FormattedString$DateFormat.DAY_MONTH;
                                            BonusOptions options = new BonusOptions(format, false, 2);
                                            payInMessageDescription = new TextResource(hts_pay_in_another_one_content_desc, date2, options);
                                        } else {
                                            int hts_pay_in_another_content_desc = R$string.hts_pay_in_another_content_desc;
                                            Object[] args = new Object[2];
                                            MoneyAmount remainingPayIn = savingsAccount.remainingPayIn;
                                            Intrinsics.checkNotNull(remainingPayIn);
                                            args[0] = MoneyResources.describe(remainingPayIn);
                                            args[1] = date2;
                                            List list = Preconditions.listOf(args);
                                            FormattedString$DateFormat format = FormattedString$DateFormat.DAY_MONTH;
                                            BonusOptions options = new BonusOptions(format, false, 2);
                                            payInMessageDescription = new TextResource(hts_pay_in_another_content_desc, list, options);
                                        }
                                        accountState.payInMessageDescription = payInMessageDescription;
                                    } else {
                                        accountState.goalMessage = null;
                                        accountState.goalMessageDescription = null;
                                    }
                                } else {
                                    accountState.goalMessage = null;
                                    accountState.goalMessageDescription = null;
                                }
                            }
                        } else {
                            // Without a goal no goal text is kept; the pay-in message uses either
                            // the single-amount wording or the remaining allowance with the
                            // deadline.
                            accountState.goalMessage = null;
                            accountState.goalMessageDescription = null;
                            if (SavingsAccountSource.isExactlyOne(savingsAccount.remainingPayIn)) {
                                int hts_pay_in_another_one = R$string.hts_pay_in_another_one;
                                FormattedString$DateFormat format = FormattedString$DateFormat.DAY_MONTH;
                                BonusOptions options = new BonusOptions(format, false, 2);
                                accountState.payInMessage = new FormattedDate(hts_pay_in_another_one, date2, options);
                                int hts_pay_in_another_one_content_desc = R$string.hts_pay_in_another_one_content_desc;
                                BonusOptions options1 = new BonusOptions(format, false, 2);
                                accountState.payInMessageDescription = new TextResource(hts_pay_in_another_one_content_desc, date2, options1);
                            } else {
                                int hts_pay_in_available_to_pay = R$string.hts_pay_in_available_to_pay;
                                Object[] args = new Object[2];
                                MoneyAmount remainingPayIn = savingsAccount.remainingPayIn;
                                Intrinsics.checkNotNull(remainingPayIn);
                                args[0] = MoneyResources.format(remainingPayIn);
                                args[1] = date2;
                                List list = Preconditions.listOf(args);
                                FormattedString$DateFormat format = FormattedString$DateFormat.DAY_MONTH;
                                BonusOptions options = new BonusOptions(format, false, 2);
                                accountState.payInMessage = new FormattedDate(hts_pay_in_available_to_pay, list, options);
                                int hts_pay_in_available_to_pay_content_desc = R$string.hts_pay_in_available_to_pay_content_desc;
                                // The spoken form describes remainingPayIn directly, alongside the
                                // same deadline as the visible text.
                                List list1 = Preconditions.listOf(MoneyResources.describe(savingsAccount.remainingPayIn), date2);
                                BonusOptions options1 = new BonusOptions(format, false, 2);
                                accountState.payInMessageDescription = new TextResource(hts_pay_in_available_to_pay_content_desc, list1, options1);
                            }
                        }
                        // Blocked-account handling runs only when the account has at least one
                        // block entry.
                        AbstractCollection blocks = savingsAccount.blocks;
                        if (blocks != null && !blocks.isEmpty()) {
                            // otherBlocked becomes 1 if any block other than PAYMENTS applies; the
                            // loop checks every constant without stopping early, which does not
                            // change the result.
                            IxraDexAccount$AccountBlock[] allBlocks = IxraDexAccount$AccountBlock.values();
                            ArrayList otherBlocks = new ArrayList<>();
                            for (IxraDexAccount$AccountBlock block : allBlocks) {
                                if (block != IxraDexAccount$AccountBlock.PAYMENTS) {
                                    otherBlocks.add(block);
                                }
                            }
                            int otherBlocked = 0;
                            for (IxraDexAccount$AccountBlock block : (ArrayList<IxraDexAccount$AccountBlock>) otherBlocks) {
                                if (savingsAccount.isBlocked(block)) {
                                    otherBlocked = 1;
                                }
                            }
                            // A closed account blocked only for payments shows no blocked message.
                            if (!savingsAccount.isBlocked(IxraDexAccount$AccountBlock.PAYMENTS) || !savingsAccount.closed || otherBlocked != 0) {
                                // Example of the test above: closed with only PAYMENTS blocked
                                // gives false, so no message; open with PAYMENTS blocked, or
                                // closed with WITHDRAWALS blocked, gives true. The visible text
                                // uses the nino normalised and formatted for display, and the
                                // spoken text a form for accessibility.
                                int help_to_save_blocked_account_message = R$string.help_to_save_blocked_account_message;
                                String displayReference = DateUtils.formatForDisplay(DateUtils.normalize(nino));
                                TextResource message = new TextResource(help_to_save_blocked_account_message, displayReference, null);
                                int help_to_save_blocked_account_message1 = R$string.help_to_save_blocked_account_message;
                                String spokenReference = DateUtils.formatForAccessibility(nino);
                                TextResource messageDescription = new TextResource(help_to_save_blocked_account_message1, spokenReference, null);
                                int help_to_save_blocked_account_telephone_prompt = R$string.help_to_save_blocked_account_telephone_prompt;
                                Integer integer = R$string.help_to_save_blocked_account_telephone_number;
                                TextResource telephonePrompt = new TextResource(help_to_save_blocked_account_telephone_prompt, integer, null);
                                // The message, its spoken description and the telephone prompt go
                                // into one BlockedAccountViewState, and the panel turns grey_1,
                                // overriding any earlier colour.
                                BlockedAccountViewState blockedAccountViewState = new BlockedAccountViewState();
                                blockedAccountViewState.message = message;
                                blockedAccountViewState.messageDescription = messageDescription;
                                blockedAccountViewState.telephonePrompt = telephonePrompt;
                                accountState.blockedMessage = blockedAccountViewState;
                                accountState.panelColor = AppResources.color.hmrc_grey_1;
                            }
                        }
                        // Payments are allowed unless a PAYMENTS block applies, for open and
                        // closed accounts alike.
                        accountState.paymentsAllowed = !savingsAccount.isBlocked(IxraDexAccount$AccountBlock.PAYMENTS);
                        // Open accounts always show actions; for a closed account the payments
                        // setting decides, and unboxing its value throws NullPointerException if
                        // it is null.
                        accountState.showActions = !savingsAccount.closed || (Boolean) savingsAccountSource.configSource.paymentsSetting.state.getValue();
                        ObservableBoolean observableBoolean = accountState.userPanelVisible;
                        boolean showUserPanel;
                        // The user panel needs the USER_PANEL feature and an account that is not
                        // closedAndBlocked.
                        if (contains && !accountState.closedAndBlocked) {
                            showUserPanel = true;
                        } else {
                            showUserPanel = false;
                        }
                        // Inlined ObservableBoolean.set(): listeners are notified only when the value changes.
                        notifyBlock: {
                            // The value is written before callbacks are looked up; the callbacks
                            // are read under the object's lock but notified outside it.
                            if (showUserPanel != observableBoolean.mValue) {
                                observableBoolean.mValue = showUserPanel;
                                PropertyChangeRegistry callbacks;
                                synchronized (observableBoolean) {
                                    callbacks = observableBoolean.mCallbacks;
                                    if (callbacks == null) {
                                        break notifyBlock;
                                    }
                                }
                                callbacks.notifyChange(0, observableBoolean);
                            }
                        }
                        // userName and accountOpen are the last fields filled before the state is
                        // published.
                        accountState.userName = userName;
                        accountState.accountOpen = !savingsAccount.closed;
                        // The state is published before onAccountUpdated() and refreshSections
                        // run, so the LiveData already holds the new state when they are called.
                        eventChannel.setValue(accountState);
                        ((IxraDexAccountViewModel) this.capturedState).onAccountUpdated();
                        IxraDexAccountViewModel.refreshSections((IxraDexAccountViewModel) this.capturedState);
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // A null unread count is shown as 0.
                    Integer count = (Integer) value;
                    ((CommunicationNavigationMenuViewModel) this.capturedState).unreadCount
                            .setValue(count == null ? new Integer(0) : count);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Boolean refreshing = (Boolean) value;
                    // getClass() rejects a null Boolean with NullPointerException before anything
                    // is stored.
                    refreshing.getClass();
                    ((SelfAssessmentSummaryViewModel) this.capturedState).isRefreshing.setValue(refreshing);
                    return Unit.INSTANCE;
                }
            // Cases 9 to 14 pass the User to handleResult, whose own switch on the same caseIndex
            // picks the card; 14 reaches its default branch.
            case 9:
                {
                    handleResult((User) value);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    handleResult((User) value);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    handleResult((User) value);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    handleResult((User) value);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    handleResult((User) value);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    handleResult((User) value);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    // Handled like case 5, but emitCurrentValue's default branch refreshes the
                    // YourDetails view model instead.
                    InfoMessagesDto infoMessagesDto = (InfoMessagesDto) value;
                    emitCurrentValue();
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Every other index, negative ones included, treats the Unit as a signal for
                    // runPrimary's onboarding branch to advance or close the pager.
                    Unit received = (Unit) value;
                    runPrimary();
                    return Unit.INSTANCE;
                }
        }
    }
}
