/*
 * Builds the screen state for one employment in a past tax year, once and only inside the
 * constructor, and publishes it on a LiveData. It reads the year's PayeSummary from the repository
 * state and the income whose key is held in the EmploymentSelection state. If either is missing,
 * or the income has no PAYE number, the state is Loading. Otherwise the first payment's
 * year-to-date figures become donut-chart totals, which go into a Success together with the tax
 * code, payroll number, tax year and mapped company benefits. Nothing in this class recomputes the
 * state afterwards.
 */
package paye.history;

import kotlin.jvm.internal.Intrinsics;


import app.income.view.CompanyBenefit;
import app.income.view.EmploymentBenefits;
import app.income.view.Income;
import app.income.view.IncomePayment;
import app.income.view.PayeSummary;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import paye.summary2.HistoricDonutChartIncomeTotals;
import paye.summary2.PreviousPayeSummaryRepository;

import dalretra.PaymentsViewMapper;
import dalretra.PlaceholderBase;

import taxyear.TaxYearFormatter;

import app.text.TextResource;
import app.text.TextValue;

import accessibility.JoinWithCommasKt;

import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.CompanyBenefitType;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeLinkHandler;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.EmptyList;

public final class HistoricPayeViewModel extends ViewModel {
    public final EmploymentSelection employmentSelection;
    public final PreviousPayeSummaryRepository historicYearsPayeSummaryRepository;
    public final PayeLinkHandler payeLinkHandler;
    public final EventTracker tracker;
    /**
     * Each public pair (mutableState and state, mutableShare and share, mutableSelection and
     * selection) points to one MutableLiveData, so a value set through either name shows through
     * both.
     */
    public final MutableLiveData mutableState;
    public final MutableLiveData mutableShare;
    public final MutableLiveData share;
    public final MutableLiveData mutableSelection;
    public final MutableLiveData selection;
    public final PaymentsViewMapper dalreTraTransformer;
    public final PlaceholderBase dalreTraRepository;
    public final MutableLiveData state;

    public HistoricPayeViewModel(EventTracker eventTracker, PayeLinkHandler payeLinkHandler, PreviousPayeSummaryRepository previousPayeSummaryRepository, EmploymentSelection employmentSelection, PaymentsViewMapper paymentsViewMapper, PlaceholderBase dalreTraRepository) {
        this.tracker = eventTracker;
        this.payeLinkHandler = payeLinkHandler;
        this.historicYearsPayeSummaryRepository = previousPayeSummaryRepository;
        this.employmentSelection = employmentSelection;
        this.dalreTraTransformer = paymentsViewMapper;
        this.dalreTraRepository = dalreTraRepository;
        // The LiveData objects exist before the state is computed, so setValue below has a target;
        // setValue requires the main thread, so this constructor must run there.
        MutableLiveData stateData = new MutableLiveData();
        this.mutableState = stateData;
        this.state = stateData;
        MutableLiveData shareData = new MutableLiveData();
        this.mutableShare = shareData;
        this.share = shareData;
        MutableLiveData selectionData = new MutableLiveData();
        this.mutableSelection = selectionData;
        this.selection = selectionData;
        PayeSummary historicYearsSummary = getHistoricYearsSummary();
        Loading loading = Loading.INSTANCE;
        // findSelectedSummary runs here and again just below, and the checkNotNull after the
        // second call relies on both calls returning the same non-null income.
        if (historicYearsSummary == null || findSelectedSummary() == null) {
            stateData.setValue(loading);
        } else {
            Income income = findSelectedSummary();
            Intrinsics.checkNotNull(income);
            // Only the first payment is used; an empty payment list gives null, and every amount
            // then falls back to zero.
            IncomePayment payment = (IncomePayment) kotlin.collections.CollectionsKt.firstOrNull(income.payments);
            BigDecimal amountYearToDate;
            // Each year-to-date figure falls back to 0 on its own when the payment or that
            // particular field is null.
            if (payment == null || (amountYearToDate = payment.amountYearToDate) == null) {
                amountYearToDate = new BigDecimal(0);
            }
            BigDecimal taxAmountYearToDate;
            if (payment == null || (taxAmountYearToDate = payment.taxAmountYearToDate) == null) {
                taxAmountYearToDate = new BigDecimal(0);
            }
            BigDecimal nationalInsuranceAmountYearToDate;
            if (payment == null || (nationalInsuranceAmountYearToDate = payment.nationalInsuranceAmountYearToDate) == null) {
                nationalInsuranceAmountYearToDate = new BigDecimal(0);
            }
            // Take-home pay is pay minus tax minus National Insurance; for example 30000 - 4500 -
            // 2500 = 23000, which becomes the fourth chart total.
            BigDecimal amountAfterIncomeTax = amountYearToDate.subtract(taxAmountYearToDate);
            Intrinsics.checkNotNullExpressionValue(amountAfterIncomeTax, "subtract(...)");
            BigDecimal amountAfterNationalInsurance = amountAfterIncomeTax.subtract(nationalInsuranceAmountYearToDate);
            Intrinsics.checkNotNullExpressionValue(amountAfterNationalInsurance, "subtract(...)");
            HistoricDonutChartIncomeTotals historicDonutChartIncomeTotals = new HistoricDonutChartIncomeTotals(amountYearToDate, taxAmountYearToDate, nationalInsuranceAmountYearToDate, amountAfterNationalInsurance);
            // A totals object flagged allZero is replaced by null, so Success then carries no
            // chart data.
            HistoricDonutChartIncomeTotals incomeTotals = historicDonutChartIncomeTotals.allZero ? null : historicDonutChartIncomeTotals;
            String taxCode = income.taxCode;
            // A blank tax code such as "  " is treated like a missing one and stored as null.
            String str = taxCode != null && !kotlin.text.StringsKt.isBlank(taxCode) ? taxCode : null;
            String payrollNumber = income.payrollNumber;
            Pair pair;
            // With a payroll number, the text is the number itself and the content description is
            // the number passed through joinWithCommas; without one, the text is a string resource
            // and there is no content description.
            if (payrollNumber != null) {
                TextValue textValue = new TextValue(payrollNumber, null, 2);
                String contentDescription = JoinWithCommasKt.joinWithCommas(payrollNumber);
                pair = new Pair<>(textValue, contentDescription);
            } else {
                Integer noPayrollNumber = R.string.paye_historic_year_your_employment_no_payroll_number;
                TextValue textValue = new TextValue(null, noPayrollNumber, 1);
                pair = new Pair<>(textValue, null);
            }
            TextValue payrollNumberText = (TextValue) pair.getFirst();
            String payrollContentDesc = (String) pair.getSecond();
            String payeNumber = income.payeNumber;
            // A missing PAYE number publishes Loading even though the summary and the income
            // exist, so no Success is produced.
            if (payeNumber == null) {
                stateData.setValue(loading);
            } else {
                // Re-reads the summary; checkNotNull fails if the repository state has become null
                // since the first read.
                PayeSummary summary = getHistoricYearsSummary();
                Intrinsics.checkNotNull(summary);
                TextResource taxYear = TaxYearFormatter.format(summary.taxYear);
                EmploymentBenefits employmentBenefits = income.employmentBenefits;
                List benefits;
                if (employmentBenefits != null) {
                    ArrayList benefitList = new ArrayList<>();
                    // Benefits keep their input order, and each type becomes a string resource
                    // label; a null benefitType makes the switch throw NullPointerException.
                    for (CompanyBenefit companyBenefit : employmentBenefits.benefits) {
                        CompanyBenefitType benefitType = companyBenefit.benefitType;
                        int benefitTypeLabel;
                        switch (benefitType) {
                            case CAR:
                                benefitTypeLabel = R.string.paye_your_employment_car_benefit;
                                break;
                            case MEDICAL:
                                benefitTypeLabel = R.string.paye_your_employment_medical_benefit;
                                break;
                            case OTHER:
                                benefitTypeLabel = R.string.paye_your_employment_other_benefit;
                                break;
                            // Reached only for a CompanyBenefitType constant other than CAR,
                            // MEDICAL or OTHER, and it aborts construction.
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        BigDecimal amount = companyBenefit.amount;
                        benefitList.add(new HistoricCompanyBenefit(amount, benefitTypeLabel));
                    }
                    benefits = benefitList;
                } else {
                    // With no benefits object, Kotlin's shared empty list is used rather than a
                    // new ArrayList.
                    benefits = EmptyList.INSTANCE;
                }
                String employer = income.name;
                // The income name becomes the employer; Success rejects a null employer, so a null
                // name fails construction here.
                stateData.setValue(new Success(employer, taxYear, incomeTotals, str, payrollNumberText, payrollContentDesc, payeNumber, benefits));
            }
        }
    }

    /**
     * Returns the result of findIncome for the String key held in EmploymentSelection, passing
     * true as its second argument. It returns null when nothing is selected or no summary is
     * loaded.
     */
    public final Income findSelectedSummary() {
        // The cast throws ClassCastException if the selection state holds a non-String value.
        String str = (String) this.employmentSelection.state;
        if (str != null) {
            PayeSummary summary = getHistoricYearsSummary();
            if (summary == null) {
                return null;
            }
            return summary.findIncome(str, true);
        }
        return null;
    }

    /**
     * Reads the repository's current state on every call; the value may be null, which this class
     * treats as not yet loaded.
     */
    public final PayeSummary getHistoricYearsSummary() {
        return this.historicYearsPayeSummaryRepository.state;
    }

    /** The in-app screens a past year's employment leads to (the screen navigates to the route). */
    public enum Destination {
        VIEW_PAYMENTS(R.id.action_historicPayeYourEmploymentFragment_to_dalreTraFragment);

        /**
         * Navigation action resource id, fixed for each constant.
         */
        public final int route;

        Destination(int route) {
            this.route = route;
        }
    }
}
