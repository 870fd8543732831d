/*
 * Holds the student loan plan choice and the find-your-repayment-plan link. The constructor seeds
 * selectedItem from the stored input's student loan in a coroutine on viewModelScope, then maps
 * every selection into uiState over four fixed rows. It turns startup URLs into RepaymentPlanUrls,
 * picking the English or Welsh address through LocalisationPreferences. Both derived flows are
 * StateFlows on viewModelScope with the default sharing policy and an initial value ready before
 * any emission.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.studentloan;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import app.data.PageFlowHolder;
import app.selectrow.SelectRowViewState;
import app.taxcalc.input.StudentLoan;
import app.taxcalc.input.TaxCalculatorInputData;

import flowutils.FlowUtilsKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import uk.gov.ralvavo.components.compose.molecule.selectrow.SelectRowView;
import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.common.domain.StartupUrls;
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.data.TaxCalculatorInputRepository;
import localisation.EnglishWelshUrls;
import localisation.LocalisationPreferences;
import presentation.viewstate.LoadingState;
import presentation.viewstate.SuccessState;
import app.state5.RepaymentPlanUrls;

public final class ChangeStudentLoansViewModel extends ViewModel {
    /**
     * The four items are static and shared, and they are the same objects placed in allItems, so
     * each value the constructor assigns to selectedItem is one of the rows or null.
     */
    public static final SelectRowView.SelectRowViewItem planOneItem = new SelectRowView.SelectRowViewItem(R.string.tax_calculator2_student_loan_plan1);
    public static final SelectRowView.SelectRowViewItem planTwoItem = new SelectRowView.SelectRowViewItem(R.string.tax_calculator2_student_loan_plan2);
    public static final SelectRowView.SelectRowViewItem planFourItem = new SelectRowView.SelectRowViewItem(R.string.tax_calculator2_student_loan_plan4);
    public static final SelectRowView.SelectRowViewItem noStudentLoanItem = new SelectRowView.SelectRowViewItem(R.string.tax_calculator2_no_student_loan);
    /**
     * Rows appear in this order: plan 1, plan 2, plan 4, then no loan.
     */
    public static final List allItems = CollectionsKt.listOf(new SelectRowView.SelectRowViewItem[]{ChangeStudentLoansViewModel.planOneItem, ChangeStudentLoansViewModel.planTwoItem, ChangeStudentLoansViewModel.planFourItem, ChangeStudentLoansViewModel.noStudentLoanItem});
    public final TaxCalculatorInputRepository taxCalculatorInputRepository;
    public final LocalisationPreferences localisationRepository;
    public final MutableStateFlow selectedItem;
    public final StateFlow uiState;
    public final StateFlow urls;

    /**
     * startupUrlsRepository is consumed only by the urls mapping and is not stored.
     */
    public ChangeStudentLoansViewModel(PageFlowHolder startupUrlsRepository, LocalisationPreferences localisationRepository,
            TaxCalculatorInputRepository taxCalculatorInputRepository) {
        super();
        Intrinsics.checkNotNullParameter(taxCalculatorInputRepository, "taxCalculatorInputRepository");
        Intrinsics.checkNotNullParameter(startupUrlsRepository, "startupUrlsRepository");
        Intrinsics.checkNotNullParameter(localisationRepository, "localisationRepository");
        this.taxCalculatorInputRepository = taxCalculatorInputRepository;
        this.localisationRepository = localisationRepository;
        // selectedItem starts null and is set by the launched block below.
        this.selectedItem = StateFlowKt.MutableStateFlow(null);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
            // Matching uses equality, so a loan with more than one plan flag set falls to the
            // no-loan row; a missing loan leaves no row selected.
            StudentLoan loan = ((TaxCalculatorInputData) taxCalculatorInputRepository.inputState.getValue()).studentLoanPlans.studentLoan;
            // Checks run in order against plan 1, plan 2 and plan 4, each a fresh StudentLoan with
            // 0 as its fourth argument. For example, a loan equal to StudentLoan(false, true,
            // false, 0) gets planTwoItem, while one with every flag false equals none and gets
            // noStudentLoanItem.
            selectedItem.setValue(loan == null ? null
                    : loan.equals(new StudentLoan(true, false, false, 0)) ? planOneItem
                    : loan.equals(new StudentLoan(false, true, false, 0)) ? planTwoItem
                    : loan.equals(new StudentLoan(false, false, true, 0)) ? planFourItem
                    : noStudentLoanItem);
            return Unit.INSTANCE;
        });
        // Every selectedItem value, null included, becomes a SuccessState over allItems;
        // LoadingState stands until the map first emits.
        this.uiState = FlowKt.stateIn(FlowKt.map(selectedItem, (item, continuation) -> new SuccessState(new SelectRowViewState(allItems, (SelectRowView.SelectRowViewItem) item))), ViewModelKt.getViewModelScope(this), FlowUtilsKt.defaultSharingStarted(), LoadingState.INSTANCE);
        // Falls back to the default link until the startup URLs are available
        this.urls = FlowKt.stateIn(FlowKt.map(startupUrlsRepository.stateWriter, (urls, continuation) -> {
                    StartupUrls startupUrls = (StartupUrls) urls;
                    // pickUrl gets the English and Welsh repayment plan URLs. When StartupUrls or
                    // the pick is null, the fixed default link is used, so findRepaymentPlanUrl is
                    // never null in what this map builds.
                    String url = startupUrls == null ? null : localisationRepository.pickUrl(new EnglishWelshUrls(startupUrls.getFindRepaymentPlanUrl(), startupUrls.getFindRepaymentPlanUrlCy()));
                    return new RepaymentPlanUrls(url != null ? url : "https://www.gov.uk/sign-in-to-manage-your-student-loan-balance");
                }), ViewModelKt.getViewModelScope(this), FlowUtilsKt.defaultSharingStarted(),
                new RepaymentPlanUrls("https://www.gov.uk/sign-in-to-manage-your-student-loan-balance"));
    }
}
