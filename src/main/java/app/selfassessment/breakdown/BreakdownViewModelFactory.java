package app.selfassessment.breakdown;

import analytics.CrashReportingClient;
import app.di.ObjectFactory;
import app.selfassessment.summary.SelfAssessmentLiabilitiesState;
import domain.BreakdownUseCase;
import domain.HeaderState;
import inject.Provider;
import providers.Repository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import runtime.Checks;

import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.viewbreakdown.ViewBreakdownViewModel;

/**
 * Builds the breakdown view model from four providers, resolving each one only when create is
 * called.
 */
public final class BreakdownViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Field names do not match what is read from them: this provider is cast to BreakdownUseCase,
     * the second to SelfAssessmentLiabilitiesState, the third to HeaderState, and the fourth to
     * CrashReportingClient.
     */
    public final Provider analytics;
    public final Provider liabilitiesRepository;
    public final Provider latestPaymentRepository;
    public final Provider crashReportingClient;

    public BreakdownViewModelFactory(
            ObjectFactory analytics,
            Repository selfAssessmentLiabilitiesRepository,
            Repository selfAssessmentLatestPaymentRepository,
            Repository crashReportingClient
    ) {
        // All four providers are required; a missing one fails when the factory is built, not
        // later in create.
        Checks.checkParameter(analytics, "analytics");
        Checks.checkParameter(selfAssessmentLiabilitiesRepository, "selfAssessmentLiabilitiesRepository");
        Checks.checkParameter(selfAssessmentLatestPaymentRepository, "selfAssessmentLatestPaymentRepository");
        Checks.checkParameter(crashReportingClient, "crashReportingClient");

        this.analytics = analytics;
        this.liabilitiesRepository = selfAssessmentLiabilitiesRepository;
        this.latestPaymentRepository = selfAssessmentLatestPaymentRepository;
        this.crashReportingClient = crashReportingClient;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // Each provider's value is checked for null before the cast. A provider returning the
        // wrong type fails here with ClassCastException.
        Object obj = analytics.get();
        Checks.checkValue(obj, "get(...)");
        BreakdownUseCase breakdownUseCase = (BreakdownUseCase) obj;
        Object obj2 = liabilitiesRepository.get();
        Checks.checkValue(obj2, "get(...)");
        SelfAssessmentLiabilitiesState selfAssessmentLiabilitiesState = (SelfAssessmentLiabilitiesState) obj2;
        Object obj3 = latestPaymentRepository.get();
        Checks.checkValue(obj3, "get(...)");
        HeaderState headerState = (HeaderState) obj3;
        Object obj4 = crashReportingClient.get();
        Checks.checkValue(obj4, "get(...)");
        // Constructor arguments follow the order the providers are read in; changing one order
        // without the other would mismatch the casts.
        return new ViewBreakdownViewModel(breakdownUseCase, selfAssessmentLiabilitiesState, headerState, (CrashReportingClient) obj4);
    }
}
