package app.feedback;

import androidx.lifecycle.G_2;
import androidx.lifecycle.e0_2;

import app.account.model.User;
import app.account.model.UserSettings;
import app.data.ScreenStateViewModel;
import app.storage.ErrorTrackingRepository;

import uk.gov.ralvavo.ptcalc.app.ngcservice.feedback.FeedbackCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.feedback.FeedbackViewData;
import uk.gov.ralvavo.ptcalc.common.domain.UserPreferenceEmailStatus;

/**
 * Each channel is exposed twice under two names pointing at the same object, so writes through
 * either are visible in both.
 */
public final class FeedbackViewModel extends e0_2 {
    public final FeedbackCommand command;
    public final G_2 dialog;
    public final G_2 dialogLive;
    public final G_2 errors;
    public final G_2 errorsLive;
    public final ErrorTrackingRepository feedbackState;
    public final G_2 formState;
    public final G_2 formStateLive;
    public final FeedbackReporter reporter;
    public final G_2 submitState;
    public final G_2 submitStateLive;
    public final FormValidator validator;

    public FeedbackViewModel(ScreenStateViewModel screenStateViewModel, ErrorTrackingRepository errorTrackingRepository, FeedbackReporter feedbackReporter, FormValidator formValidator, FeedbackCommand feedbackCommand) {
        String str;
        this.feedbackState = errorTrackingRepository;
        this.reporter = feedbackReporter;
        this.validator = formValidator;
        this.command = feedbackCommand;
        G_2 eventChannel = new G_2();
        this.formState = eventChannel;
        this.formStateLive = eventChannel;
        G_2 eventChannel2 = new G_2();
        this.errors = eventChannel2;
        this.errorsLive = eventChannel2;
        G_2 eventChannel3 = new G_2();
        this.submitState = eventChannel3;
        this.submitStateLive = eventChannel3;
        G_2 eventChannel4 = new G_2();
        this.dialog = eventChannel4;
        this.dialogLive = eventChannel4;
        UserSettings userSettings = null;
        User user = (User) screenStateViewModel.state;
        if (user != null) {
            userSettings = user.settings;
        }
        FeedbackViewData feedbackViewData = (FeedbackViewData) errorTrackingRepository.feedbackData;
        // Creates and stores an empty draft if none exists, so later reads of feedbackData see the
        // same object.
        if (feedbackViewData == null) {
            FeedbackViewData feedbackViewData2 = new FeedbackViewData("", "");
            errorTrackingRepository.feedbackData = feedbackViewData2;
            feedbackViewData = feedbackViewData2;
        }
        // A saved draft email wins; otherwise fall back to the user's verified address
        String access$get_email = feedbackViewData.getEmail();
        // A blank draft email counts as absent, so whitespace does not block the fallback.
        if (kotlin.text.b_2.K1(access$get_email)) {
            access$get_email = null;
        }
        if (access$get_email == null) {
            String str2 = "";
            // Only a verified address is used; a missing, unverified or null address leaves the
            // field empty.
            if (userSettings == null || (str = userSettings.emailAddress) == null || userSettings.emailStatus != UserPreferenceEmailStatus.VERIFIED) {
                str = null;
            }
            if (str != null) {
                str2 = str;
            }
            access$get_email = str2;
        }
        // Re-reads the draft and recreates it only if it is still null.
        FeedbackViewData feedbackViewData3 = (FeedbackViewData) errorTrackingRepository.feedbackData;
        if (feedbackViewData3 == null) {
            feedbackViewData3 = new FeedbackViewData("", "");
            errorTrackingRepository.feedbackData = feedbackViewData3;
        }
        // The form is seeded before any watcher fires, so text-change updates find a non-null
        // FormState.
        eventChannel.g(new FormState(feedbackViewData3.getMessage(), access$get_email));
        // Errors start clear with no focus request, so watcher updates find a non-null FormErrors.
        eventChannel2.g(new FormErrors((Integer) null, (Integer) null, false));
    }
}
