package app.selfassessment.summary;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Exposes one-shot navigation and dismiss events. Each public field aliases its mutable
 * counterpart, the same object.
 */
public final class SubmissionAdviceViewModel extends ViewModel {
    public final MutableLiveData dismiss;
    public final SelfAssessmentAnalytics analytics;
    public final MutableLiveData mutableDismiss;
    public final MutableLiveData mutableNavigation;
    public final MutableLiveData navigation;
    public final SelfAssessmentLiabilitiesState state;

    public SubmissionAdviceViewModel(SelfAssessmentAnalytics analytics, SelfAssessmentLiabilitiesState state) {
        this.analytics = analytics;
        this.state = state;
        MutableLiveData navigationData = new MutableLiveData();
        this.mutableNavigation = navigationData;
        this.navigation = navigationData;
        MutableLiveData dismissData = new MutableLiveData();
        this.mutableDismiss = dismissData;
        this.dismiss = dismissData;
    }
}
