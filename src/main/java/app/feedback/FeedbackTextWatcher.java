/*
 * Relays each edit of a feedback form field into the fragment's FeedbackViewModel. The new text is
 * validated first, then written into the formState LiveData, and the validation result goes into
 * the errors LiveData. The id given at construction decides which field an instance serves. Only
 * onTextChanged does any work; the before and after callbacks are empty.
 */
package app.feedback;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.MutableLiveData;

import uk.gov.ralvavo.ptcalc.presentation.main.contact.feedback.FeedbackFragment;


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
                FeedbackViewModel viewModel = this.fragment.getViewModel();
                // A null sequence is treated as empty text, which validateMessage reports as the
                // empty-feedback error.
                String obj = charSequence != null ? charSequence.toString() : null;
                if (obj == null) {
                    obj = "";
                }
                // Throws if validator is null; validateMessage itself is static and needs no
                // instance.
                viewModel.validator.getClass();
                Integer validateMessage = FormValidator.validateMessage(obj);
                MutableLiveData eventChannel = viewModel.formState;
                FormState formState2 = (FormState) eventChannel.getValue();
                // The edit is dropped if formState holds no value; FeedbackViewModel's constructor
                // seeds one.
                if (formState2 != null) {
                    // Mask 2 keeps the stored email and replaces only the message with the new
                    // text.
                    eventChannel.setValue(FormState.copy(formState2, obj, (String) null, 2));
                }
                MutableLiveData eventChannel2 = viewModel.errors;
                FormErrors formErrors = (FormErrors) eventChannel2.getValue();
                if (formErrors != null) {
                    // Mask 2 keeps the existing email error and replaces the message error; copy
                    // also resets focusRequired to false.
                    eventChannel2.setValue(FormErrors.copy(formErrors, validateMessage, (Integer) null, 2));
                    return;
                }
                return;
            default:
                FeedbackViewModel viewModel2 = this.fragment.getViewModel();
                String obj2 = charSequence != null ? charSequence.toString() : null;
                if (obj2 == null) {
                    obj2 = "";
                }
                // Passing true checks only that the text is not blank, so a partly typed address
                // raises no format error while typing.
                Integer validateEmail = viewModel2.validator.validateEmail(obj2, true);
                MutableLiveData eventChannel3 = viewModel2.formState;
                FormState formState3 = (FormState) eventChannel3.getValue();
                if (formState3 != null) {
                    // Mask 1 keeps the stored message and replaces only the email; obj2 is never
                    // null here, so copy's email check passes.
                    eventChannel3.setValue(FormState.copy(formState3, (String) null, obj2, 1));
                }
                MutableLiveData eventChannel4 = viewModel2.errors;
                FormErrors formErrors2 = (FormErrors) eventChannel4.getValue();
                if (formErrors2 != null) {
                    // Mask 1 keeps the message error. The email error becomes null once the text
                    // is not blank.
                    eventChannel4.setValue(FormErrors.copy(formErrors2, (Integer) null, validateEmail, 1));
                    return;
                }
                return;
        }
    }
}
