package app.feedback;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.G_2;

import uk.gov.ralvavo.ptcalc.presentation.main.contact.feedback.FeedbackFragment;

import kotlin.reflect.KProperty;

/**
 * One watcher class serves both fields; id picks which field's state and error it updates.
 */
public final class FeedbackTextWatcher implements TextWatcher {
    public final FeedbackFragment fragment;
    public final int id;

    public FeedbackTextWatcher(FeedbackFragment feedbackFragment, int i) {
        this.id = i;
        this.fragment = feedbackFragment;
    }

    public final void afterTextChanged(Editable editable) {
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // 0 watches the message field, any other value the email field
        switch (this.id) {
            case 0:
                KProperty[] kPropertyArr = FeedbackFragment.$$delegatedProperties;
                FeedbackViewModel viewModel = this.fragment.getViewModel();
                String obj = charSequence != null ? charSequence.toString() : null;
                // A null CharSequence is treated as empty, which validateMessage then reports as
                // the empty-feedback error.
                if (obj == null) {
                    obj = "";
                }
                viewModel.validator.getClass();
                Integer validateMessage = FormValidator.validateMessage(obj);
                G_2 eventChannel = viewModel.formState;
                FormState formState2 = (FormState) eventChannel.d();
                // Updates are dropped if the form state has not been initialised yet; the view
                // model sets it in its constructor.
                if (formState2 != null) {
                    // Mask 2 keeps the stored email and replaces only the message.
                    eventChannel.g(FormState.copy(formState2, obj, (String) null, 2));
                }
                G_2 eventChannel2 = viewModel.errors;
                FormErrors formErrors = (FormErrors) eventChannel2.d();
                if (formErrors != null) {
                    // Mask 2 keeps the email error; copy also clears focusRequired.
                    eventChannel2.g(FormErrors.copy(formErrors, validateMessage, (Integer) null, 2));
                    return;
                }
                return;
            default:
                KProperty[] kPropertyArr2 = FeedbackFragment.$$delegatedProperties;
                FeedbackViewModel viewModel2 = this.fragment.getViewModel();
                String obj2 = charSequence != null ? charSequence.toString() : null;
                if (obj2 == null) {
                    obj2 = "";
                }
                // Passing true checks only for blankness, so a partly typed address is not flagged
                // as invalid mid-edit.
                Integer validateEmail = viewModel2.validator.validateEmail(obj2, true);
                G_2 eventChannel3 = viewModel2.formState;
                FormState formState3 = (FormState) eventChannel3.d();
                if (formState3 != null) {
                    // Mask 1 keeps the stored message and replaces only the email.
                    eventChannel3.g(FormState.copy(formState3, (String) null, obj2, 1));
                }
                G_2 eventChannel4 = viewModel2.errors;
                FormErrors formErrors2 = (FormErrors) eventChannel4.d();
                if (formErrors2 != null) {
                    // Mask 1 keeps the message error while replacing the email error.
                    eventChannel4.g(FormErrors.copy(formErrors2, (Integer) null, validateEmail, 1));
                    return;
                }
                return;
        }
    }
}
