/*
 * Builds the breakdown screen's initial LiveData from the self-assessment liabilities already held
 * in shared state, all within the constructor. When liabilities are present, it publishes the
 * latest payments for the header and a LoadedState chosen by the tax-to-pay status. When they are
 * missing, it reports an exception and publishes the error state instead.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.viewbreakdown;

import breakdown.BreakdownUseCase;
import summary.LatestPaymentsHolder;

import app.selfassessment.summary.AccountSummary;
import app.selfassessment.summary.SelfAssessmentLiabilities;
import app.selfassessment.summary.SelfAssessmentLiabilitiesState;

import app.selfassessment.breakdown.ErrorState;
import app.selfassessment.breakdown.InCredit;
import app.selfassessment.breakdown.LoadedState;
import app.selfassessment.breakdown.Overdue;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import uk.gov.ralvavo.ptcalc.app.analytics.CrashReportingClient;

import java.util.List;

import uk.gov.ralvavo.ptcalc.common.domain.LatestPayment;

public final class ViewBreakdownViewModel extends ViewModel {
    public final BreakdownUseCase useCase;
    public final MutableLiveData breakdownState;
    public final MutableLiveData<List<LatestPayment>> headerState;

    public ViewBreakdownViewModel(BreakdownUseCase breakdownUseCase, SelfAssessmentLiabilitiesState selfAssessmentLiabilitiesState, LatestPaymentsHolder headerStateHolder, CrashReportingClient crashReportingClient) {
        this.useCase = breakdownUseCase;
        this.breakdownState = new MutableLiveData();
        this.headerState = new MutableLiveData<>();
        // A null state means no liabilities are available; on that path headerState is never given
        // a value.
        SelfAssessmentLiabilities selfAssessmentLiabilities = (SelfAssessmentLiabilities) selfAssessmentLiabilitiesState.state;
        if (selfAssessmentLiabilities != null) {
            this.headerState.setValue(headerStateHolder.getPayments());
            AccountSummary accountSummary = selfAssessmentLiabilities.accountSummary;
            int ordinal = accountSummary.taxToPayStatus.ordinal();
            List list = selfAssessmentLiabilities.futureLiabilities;
            // Ordinals 0 and 1 give an Overdue headline from totalAmountDueToHmrc.amount and a
            // null future-liability total. Ordinals 2, 3 and 4 give InCredit from amountHmrcOwe,
            // and any other ordinal gives a null headline. Ordinal 3, for example, yields
            // LoadedState(InCredit(amountHmrcOwe), futureLiabilities, totalFutureLiability).
            LoadedState loadedState = ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? (ordinal == 3 || ordinal == 4) ? new LoadedState(new InCredit(accountSummary.amountHmrcOwe), list, accountSummary.totalFutureLiability) : new LoadedState(null, list, accountSummary.totalFutureLiability) : new LoadedState(new InCredit(accountSummary.amountHmrcOwe), list, accountSummary.totalFutureLiability) : new LoadedState(new Overdue(accountSummary.totalAmountDueToHmrc.amount), list, null) : new LoadedState(new Overdue(accountSummary.totalAmountDueToHmrc.amount), list, null);
            this.breakdownState.setValue(loadedState);
        } else {
            crashReportingClient.recordException(ViewBreakdownViewModelFallback.INSTANCE);
            this.breakdownState.setValue(ErrorState.instance);
        }
    }
}
