/*
 * Builds the breakdown screen's view model from four injected providers. The constructor rejects
 * null providers. create then takes one value from each provider, null-checks it, casts it to the
 * type the view model expects and passes all four to ViewBreakdownViewModel.
 */
package app.selfassessment.breakdown;

import uk.gov.ralvavo.ptcalc.app.analytics.CrashReportingClient;
import app.selfassessment.summary.SelfAssessmentLiabilitiesState;
import breakdown.BreakdownUseCase;
import summary.LatestPaymentsHolder;
import javax.inject.Provider;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.viewbreakdown.ViewBreakdownViewModel;

public final class BreakdownViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Its value is cast to BreakdownUseCase in create and becomes the view model's first argument.
     */
    public final Provider analytics;
    public final Provider liabilitiesRepository;
    /**
     * Its value becomes the LatestPaymentsHolder that is passed to the view model as the header
     * state.
     */
    public final Provider latestPaymentRepository;
    public final Provider crashReportingClient;

    public BreakdownViewModelFactory(
            Provider analytics,
            Provider selfAssessmentLiabilitiesRepository,
            Provider selfAssessmentLatestPaymentRepository,
            Provider crashReportingClient
    ) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(selfAssessmentLiabilitiesRepository, "selfAssessmentLiabilitiesRepository");
        Intrinsics.checkNotNullParameter(selfAssessmentLatestPaymentRepository, "selfAssessmentLatestPaymentRepository");
        Intrinsics.checkNotNullParameter(crashReportingClient, "crashReportingClient");

        this.analytics = analytics;
        this.liabilitiesRepository = selfAssessmentLiabilitiesRepository;
        this.latestPaymentRepository = selfAssessmentLatestPaymentRepository;
        this.crashReportingClient = crashReportingClient;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        Object obj = analytics.get();
        // A provider that returns null fails here with a null-check exception before any cast, so
        // the view model is never built with a missing dependency.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        // The cast throws ClassCastException if the provider supplies a value of another type.
        BreakdownUseCase breakdownUseCase = (BreakdownUseCase) obj;
        Object obj2 = liabilitiesRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        SelfAssessmentLiabilitiesState selfAssessmentLiabilitiesState = (SelfAssessmentLiabilitiesState) obj2;
        Object obj3 = latestPaymentRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
        LatestPaymentsHolder headerState = (LatestPaymentsHolder) obj3;
        Object obj4 = crashReportingClient.get();
        Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
        return new ViewBreakdownViewModel(breakdownUseCase, selfAssessmentLiabilitiesState, headerState, (CrashReportingClient) obj4);
    }
}
