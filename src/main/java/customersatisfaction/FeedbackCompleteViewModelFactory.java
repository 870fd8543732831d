/*
 * Builds FeedbackCompleteViewModel instances for the lifecycle library. On each create call it
 * asks the injected Provider for a tracker, and it ignores the requested model class.
 */
package customersatisfaction;

import javax.inject.Provider;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;


public final class FeedbackCompleteViewModelFactory implements ViewModelProvider.Factory {

    public final Provider analyticsProvider;

    public FeedbackCompleteViewModelFactory(Provider customerSatisfactionSurveyFeedbackCompleteAnalytics) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customerSatisfactionSurveyFeedbackCompleteAnalytics, "customerSatisfactionSurveyFeedbackCompleteAnalytics");
        this.analyticsProvider = customerSatisfactionSurveyFeedbackCompleteAnalytics;
    }

    @Override
    public ViewModel create(Class modelClass) {
        Object obj = analyticsProvider.get();
        // A null from the provider fails here, before the cast. The cast assumes the raw Provider
        // yields a FeedbackAnalyticsTracker and throws ClassCastException if it yields anything
        // else.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        FeedbackAnalyticsTracker analyticsTracker = (FeedbackAnalyticsTracker) obj;
        return new FeedbackCompleteViewModel(analyticsTracker);
    }
}
