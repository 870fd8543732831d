/*
 * Builds FeedbackViewModel for a ViewModelProvider. It keeps five injected Providers, and on each
 * create call it asks each one for a value, checks that the value is non-null and passes them all
 * to the constructor. The requested class is not consulted, so create returns a FeedbackViewModel
 * whatever type is asked for.
 */
package app.feedback;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.ScreenStateViewModel;
import javax.inject.Provider;
import app.storage.ErrorTrackingRepository;

import uk.gov.ralvavo.ptcalc.app.ngcservice.feedback.FeedbackCommand;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackViewModelFactory implements ViewModelProvider.Factory {
    public final Provider feedbackAnalyticsProvider;
    public final Provider feedbackCommandProvider;
    public final Provider feedbackRepositoryProvider;
    public final Provider formValidatorProvider;
    public final Provider userRepositoryProvider;

    /**
     * Names map to the types later pulled from them: userRepository yields the
     * ScreenStateViewModel, feedbackRepository the ErrorTrackingRepository, and feedbackAnalytics
     * the FeedbackReporter.
     */
    public FeedbackViewModelFactory(Provider userRepository, Provider feedbackRepository, Provider feedbackAnalytics, Provider formValidator, Provider feedbackCommand) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(feedbackRepository, "feedbackRepository");
        Intrinsics.checkNotNullParameter(feedbackAnalytics, "feedbackAnalytics");
        Intrinsics.checkNotNullParameter(formValidator, "formValidator");
        Intrinsics.checkNotNullParameter(feedbackCommand, "feedbackCommand");
        this.userRepositoryProvider = userRepository;
        this.feedbackRepositoryProvider = feedbackRepository;
        this.feedbackAnalyticsProvider = feedbackAnalytics;
        this.formValidatorProvider = formValidator;
        this.feedbackCommandProvider = feedbackCommand;
    }

    /**
     * The casts below are unchecked at compile time, so a Provider yielding the wrong type throws
     * ClassCastException at the matching get.
     */
    @Override
    public final ViewModel create(Class cls) {
        ScreenStateViewModel screenStateViewModel = (ScreenStateViewModel) this.userRepositoryProvider.get();
        // Each value is checked right after retrieval, so a Provider returning null fails here
        // with a message naming get(...) rather than later inside the view model.
        Intrinsics.checkNotNullExpressionValue(screenStateViewModel, "get(...)");
        ErrorTrackingRepository errorTrackingRepository = (ErrorTrackingRepository) this.feedbackRepositoryProvider.get();
        Intrinsics.checkNotNullExpressionValue(errorTrackingRepository, "get(...)");
        FeedbackReporter feedbackReporter = (FeedbackReporter) this.feedbackAnalyticsProvider.get();
        Intrinsics.checkNotNullExpressionValue(feedbackReporter, "get(...)");
        FormValidator formValidator = (FormValidator) this.formValidatorProvider.get();
        Intrinsics.checkNotNullExpressionValue(formValidator, "get(...)");
        FeedbackCommand feedbackCommand = (FeedbackCommand) this.feedbackCommandProvider.get();
        Intrinsics.checkNotNullExpressionValue(feedbackCommand, "get(...)");
        return new FeedbackViewModel(screenStateViewModel, errorTrackingRepository, feedbackReporter, formValidator, feedbackCommand);
    }
}
