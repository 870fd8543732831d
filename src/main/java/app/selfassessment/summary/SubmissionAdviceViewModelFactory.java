/*
 * Creates the submission-advice view model from two injected providers, fetching a value from each
 * on every create call.
 */
package app.selfassessment.summary;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class SubmissionAdviceViewModelFactory implements ViewModelProvider.Factory {
    public final Provider analytics;
    public final Provider selfAssessmentLiabilitiesRepository;

    public SubmissionAdviceViewModelFactory(Provider analytics, Provider selfAssessmentLiabilitiesRepository) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(selfAssessmentLiabilitiesRepository, "selfAssessmentLiabilitiesRepository");
        this.analytics = analytics;
        this.selfAssessmentLiabilitiesRepository = selfAssessmentLiabilitiesRepository;
    }

    @Override
    public final ViewModel create(Class cls) {
        Object obj = this.analytics.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        SelfAssessmentAnalytics selfAssessmentAnalytics = (SelfAssessmentAnalytics) obj;
        Object obj2 = this.selfAssessmentLiabilitiesRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        return new SubmissionAdviceViewModel(selfAssessmentAnalytics, (SelfAssessmentLiabilitiesState) obj2);
    }
}
