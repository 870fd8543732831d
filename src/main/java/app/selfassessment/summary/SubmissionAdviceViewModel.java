package app.selfassessment.summary;

import androidx.lifecycle.G_2;
import androidx.lifecycle.ViewModel;

/**
 * Exposes one-shot navigation and dismiss events. Each public field aliases its mutable
 * counterpart, the same object.
 */
public final class SubmissionAdviceViewModel extends ViewModel {
    public final G_2 dismiss;
    public final SelfAssessmentAnalytics analytics;
    public final G_2 mutableDismiss;
    public final G_2 mutableNavigation;
    public final G_2 navigation;
    public final SelfAssessmentLiabilitiesState state;

    public SubmissionAdviceViewModel(SelfAssessmentAnalytics analytics, SelfAssessmentLiabilitiesState state) {
        this.analytics = analytics;
        this.state = state;
        G_2 navigationData = new G_2();
        this.mutableNavigation = navigationData;
        this.navigation = navigationData;
        G_2 dismissData = new G_2();
        this.mutableDismiss = dismissData;
        this.dismiss = dismissData;
    }
}
