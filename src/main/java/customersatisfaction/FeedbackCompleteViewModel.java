package customersatisfaction;

import androidx.lifecycle.ViewModel;

import uk.gov.ralvavo.ptcalc.presentation.customersatisfactionsurvey.CustomerSatisfactionSurveyViewModel.Service;

/**
 * Holds the feedback-complete tracker; no null check is made on it.
 */
public final class FeedbackCompleteViewModel extends ViewModel {
    public final FeedbackAnalyticsTracker analyticsTracker;

    public FeedbackCompleteViewModel(FeedbackAnalyticsTracker analyticsTracker){
        this.analyticsTracker = analyticsTracker;
    }

    /**
     * The thank-you screen's view, under the survey's screen name (written: the first commit's body is missing; the
     * survey's own view is "help us improve" and the service's screen name).
     */
    public final void trackInitialScreenView(Service service) {
        analyticsTracker.eventAnalyticsClient.logShowScreen("help us improve " + service.firebaseScreenName + " complete");
    }
}
