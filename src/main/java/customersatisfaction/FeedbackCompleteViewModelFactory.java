package customersatisfaction;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.ObjectFactory;

/**
 * Builds the view model on every call, pulling a tracker from the provider each time.
 */
public final class FeedbackCompleteViewModelFactory implements ViewModelProvider.Factory {

    public final W7.a_2 analyticsProvider;

    public FeedbackCompleteViewModelFactory(ObjectFactory customerSatisfactionSurveyFeedbackCompleteAnalytics) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customerSatisfactionSurveyFeedbackCompleteAnalytics, "customerSatisfactionSurveyFeedbackCompleteAnalytics");
        this.analyticsProvider = customerSatisfactionSurveyFeedbackCompleteAnalytics;
    }

    @Override
    public ViewModel create(Class modelClass) {
        Object obj = analyticsProvider.get();
        // A null from the provider fails here, before the cast.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        FeedbackAnalyticsTracker analyticsTracker = (FeedbackAnalyticsTracker) obj;
        return new FeedbackCompleteViewModel(analyticsTracker);
    }
}
