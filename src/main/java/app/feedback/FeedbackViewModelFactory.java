package app.feedback;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.h0_2;

import app.data.ScreenStateViewModel;
import app.di.RepositoryProvider;
import app.inject.Provider;
import app.module.ComponentProvider;
import app.storage.ErrorTrackingRepository;

import uk.gov.ralvavo.ptcalc.app.ngcservice.feedback.FeedbackCommand;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds FeedbackViewModel from injected providers, fetching fresh dependencies on each creation.
 */
public final class FeedbackViewModelFactory implements h0_2 {
    public final Provider feedbackAnalyticsProvider;
    public final Provider feedbackCommandProvider;
    public final Provider feedbackRepositoryProvider;
    public final Provider formValidatorProvider;
    public final Provider userRepositoryProvider;

    public FeedbackViewModelFactory(RepositoryProvider userRepository, RepositoryProvider feedbackRepository, ComponentProvider feedbackAnalytics, ComponentProvider formValidator, ComponentProvider feedbackCommand) {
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

    @Override
    public final e0_2 a(Class cls) {
        ScreenStateViewModel screenStateViewModel = (ScreenStateViewModel) this.userRepositoryProvider.get();
        // Fails fast if any provider returns null, before the view model reads from the
        // repositories.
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
