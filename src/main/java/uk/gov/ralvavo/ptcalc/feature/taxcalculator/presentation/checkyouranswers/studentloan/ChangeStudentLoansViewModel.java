package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.studentloan;

import C8.p_2;
import C8.r_2;

import app.adapters.TaggedDispatcher;

import Y6.d_2;

import androidx.lifecycle.K_2;
import androidx.lifecycle.ViewModel;

import java.util.List;

import app.data.PageFlowHolder;

import kotlinx.coroutines.flow.l_2;

import uk.gov.ralvavo.components.compose.molecule.selectrow.SelectRowView;
import uk.gov.ralvavo.ptcalc.common.R$string;
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.data.TaxCalculatorInputRepository;
import localisation.LocalisationPreferences;
import mappers.TaggedFlowMapper;
import studentloanstate.LoadingState;
import app.state5.RepaymentPlanUrls;

/**
 * Holds the student loan plan selection and exposes the UI state and repayment plan URLs.
 */
public final class ChangeStudentLoansViewModel extends ViewModel {
    public static final SelectRowView.SelectRowViewItem planOneItem = new SelectRowView.SelectRowViewItem(R$string.tax_calculator2_student_loan_plan1);
    public static final SelectRowView.SelectRowViewItem planTwoItem = new SelectRowView.SelectRowViewItem(R$string.tax_calculator2_student_loan_plan2);
    public static final SelectRowView.SelectRowViewItem planFourItem = new SelectRowView.SelectRowViewItem(R$string.tax_calculator2_student_loan_plan4);
    public static final SelectRowView.SelectRowViewItem noStudentLoanItem = new SelectRowView.SelectRowViewItem(R$string.tax_calculator2_no_student_loan);
    /**
     * Rows appear in this order, with "no student loan" last.
     */
    public static final List allItems = I4.b_2.t0(new SelectRowView.SelectRowViewItem[]{ChangeStudentLoansViewModel.planOneItem, ChangeStudentLoansViewModel.planTwoItem, ChangeStudentLoansViewModel.planFourItem, ChangeStudentLoansViewModel.noStudentLoanItem});
    public final TaxCalculatorInputRepository taxCalculatorInputRepository;
    public final LocalisationPreferences localisationRepository;
    public final l_2 selectedItem;
    public final C8.l_2 uiState;
    public final C8.l_2 urls;

    public ChangeStudentLoansViewModel(PageFlowHolder startupUrlsRepository, LocalisationPreferences localisationRepository,
            TaxCalculatorInputRepository taxCalculatorInputRepository) {
        super();
        d_2.v(taxCalculatorInputRepository, "taxCalculatorInputRepository");
        d_2.v(startupUrlsRepository, "startupUrlsRepository");
        d_2.v(localisationRepository, "localisationRepository");
        this.taxCalculatorInputRepository = taxCalculatorInputRepository;
        this.localisationRepository = localisationRepository;
        // Null until the sync loads the stored plan.
        this.selectedItem = p_2.b(null);
        // Starts the sync as soon as the view model is created.
        I4.b_2.r0(K_2.h(this), null, null, new ChangeStudentLoansViewModel$syncStudentLoanSelectedItem$1(this, null), 3);
        // Stays in the loading state until the selection flow produces a value.
        this.uiState = kotlinx.coroutines.flow.a_2.f(new TaggedDispatcher(4, selectedItem), K_2.h(this), r_2.a(), LoadingState.INSTANCE);
        // Falls back to the default link until the startup URLs are available
        this.urls = kotlinx.coroutines.flow.a_2.f(new TaggedFlowMapper(startupUrlsRepository.stateWriter, this, 3), K_2.h(this), r_2.a(),
                new RepaymentPlanUrls("https://www.gov.uk/sign-in-to-manage-your-student-loan-balance"));
    }
}
