/*
 * Holds the feedback form's screen state: the form text, per-field errors, a submit flag and a
 * one-shot dialog channel. Each is exposed through two fields that point at the same
 * MutableLiveData. On creation it seeds the form from the draft held in the repository's state,
 * creating an empty draft there if none exists, and chooses which email to show.
 * FeedbackTextWatcher later writes edits and validation results into formState and errors, using
 * validator.
 */
package app.feedback;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.events2.OneShot;

import app.account.model.User;
import app.account.model.UserSettings;
import app.data.ScreenStateViewModel;
import app.storage.ErrorTrackingRepository;

import uk.gov.ralvavo.ptcalc.app.ngcservice.feedback.FeedbackCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.feedback.FeedbackViewData;
import uk.gov.ralvavo.ptcalc.common.domain.UserPreferenceEmailStatus;

public final class FeedbackViewModel extends ViewModel {
    public final FeedbackCommand command;
    public final MutableLiveData<OneShot> dialog;
    public final MutableLiveData<OneShot> dialogLive;
    public final MutableLiveData<FormErrors> errors;
    public final MutableLiveData<FormErrors> errorsLive;
    public final ErrorTrackingRepository feedbackState;
    public final MutableLiveData<FormState> formState;
    public final MutableLiveData<FormState> formStateLive;
    public final FeedbackReporter reporter;
    public final MutableLiveData<Boolean> submitState;
    public final MutableLiveData<Boolean> submitStateLive;
    public final FormValidator validator;

    public FeedbackViewModel(ScreenStateViewModel screenStateViewModel, ErrorTrackingRepository errorTrackingRepository, FeedbackReporter feedbackReporter, FormValidator formValidator, FeedbackCommand feedbackCommand) {
        String str;
        this.feedbackState = errorTrackingRepository;
        this.reporter = feedbackReporter;
        this.validator = formValidator;
        this.command = feedbackCommand;
        MutableLiveData eventChannel = new MutableLiveData();
        this.formState = eventChannel;
        this.formStateLive = eventChannel;
        MutableLiveData eventChannel2 = new MutableLiveData();
        this.errors = eventChannel2;
        this.errorsLive = eventChannel2;
        // Neither submitState nor dialog is given a value here, so their observers receive nothing
        // until one is set.
        MutableLiveData eventChannel3 = new MutableLiveData();
        this.submitState = eventChannel3;
        this.submitStateLive = eventChannel3;
        MutableLiveData eventChannel4 = new MutableLiveData();
        this.dialog = eventChannel4;
        this.dialogLive = eventChannel4;
        // Stays null when no user is loaded, which rules out the verified-address fallback below.
        UserSettings userSettings = null;
        User user = (User) screenStateViewModel.state;
        if (user != null) {
            userSettings = user.settings;
        }
        FeedbackViewData feedbackViewData = (FeedbackViewData) errorTrackingRepository.state;
        // Stores a new empty draft back into the repository, so later reads of its state find the
        // same object.
        if (feedbackViewData == null) {
            FeedbackViewData feedbackViewData2 = new FeedbackViewData("", "");
            errorTrackingRepository.state = feedbackViewData2;
            feedbackViewData = feedbackViewData2;
        }
        // A saved draft email wins; otherwise fall back to the user's verified address
        String access$get_email = feedbackViewData.getEmail();
        // A blank draft email counts as absent, so whitespace alone does not block the fallback.
        if (kotlin.text.StringsKt.isBlank(access$get_email)) {
            access$get_email = null;
        }
        if (access$get_email == null) {
            String str2 = "";
            // The user's address is used only when settings exist, the address is non-null and its
            // status is VERIFIED. For example, a blank draft email with an unverified user address
            // leaves the field as the empty string.
            if (userSettings == null || (str = userSettings.emailAddress) == null || userSettings.emailStatus != UserPreferenceEmailStatus.VERIFIED) {
                str = null;
            }
            if (str != null) {
                str2 = str;
            }
            access$get_email = str2;
        }
        // Reads the draft again for its message, with the same empty-draft fallback as above.
        FeedbackViewData feedbackViewData3 = (FeedbackViewData) errorTrackingRepository.state;
        if (feedbackViewData3 == null) {
            feedbackViewData3 = new FeedbackViewData("", "");
            errorTrackingRepository.state = feedbackViewData3;
        }
        // The message is taken from the draft as stored; only the email goes through the fallback.
        eventChannel.setValue(new FormState(feedbackViewData3.getMessage(), access$get_email));
        // Starts with both error ids null and focusRequired false, so nothing is flagged before
        // the user types.
        eventChannel2.setValue(new FormErrors((Integer) null, (Integer) null, false));
    }
}
