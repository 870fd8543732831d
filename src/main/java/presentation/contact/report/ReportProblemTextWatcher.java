/*
 * Routes edits in the report-problem form's text fields to the view model, with one watcher per
 * field code. Fields 0 and 1 pass the text to setMessage with the matching message type. Field 2
 * is the name and any other code is the email; both are validated here, and the result goes into
 * the form-state and form-error LiveData. Only onTextChanged acts, and the other two callbacks do
 * nothing.
 */
package presentation.contact.report;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.MutableLiveData;

import app.feedback.FormValidator;

import uk.gov.ralvavo.ptcalc.presentation.main.contact.general.ReportTechnicalProblemFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.contact.general.ReportTechnicalProblemViewModel;

public final class ReportProblemTextWatcher implements TextWatcher {

    public final int field;
    public final ReportTechnicalProblemFragment fragment;

    public ReportProblemTextWatcher(ReportTechnicalProblemFragment reportTechnicalProblemFragment, int field) {
        this.field = field;
        this.fragment = reportTechnicalProblemFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // A null charSequence leaves this empty string in place, so the view model always receives
        // text and never null.
        String str = "";
        ReportTechnicalProblemFragment reportTechnicalProblemFragment = this.fragment;
        switch (this.field) {
            case 0: {
                ReportTechnicalProblemViewModel viewModel = reportTechnicalProblemFragment.getViewModel();
                if (charSequence != null) {
                    str = charSequence.toString();
                }
                // The two message fields differ only in the MessageType passed, and their storage
                // and checking happen inside setMessage.
                viewModel.setMessage(str != null ? str : "", ReportTechnicalProblemFragment.MessageType.MESSAGE_WHAT_WERE_YOU_DOING);
                return;
            }
            case 1: {
                ReportTechnicalProblemViewModel viewModel = reportTechnicalProblemFragment.getViewModel();
                if (charSequence != null) {
                    str = charSequence.toString();
                }
                viewModel.setMessage(str != null ? str : "", ReportTechnicalProblemFragment.MessageType.MESSAGE_WHAT_WENT_WRONG);
                return;
            }
            case 2: {
                ReportTechnicalProblemViewModel viewModel = reportTechnicalProblemFragment.getViewModel();
                if (charSequence != null) {
                    str = charSequence.toString();
                }
                if (str == null) {
                    str = "";
                }
                viewModel.formValidator.getClass();
                // Validation runs on the whole current text at each change, so the stored error
                // always matches what the field now holds.
                Integer nameError = FormValidator.validateName(str);
                MutableLiveData formStateData = viewModel.formState;
                FormState formState = (FormState) formStateData.getValue();
                // Each LiveData update is skipped when that LiveData has no value yet, and the two
                // updates are independent, so one may apply without the other.
                if (formState != null) {
                    // Mask 14 keeps email and both messages and replaces only the name.
                    formStateData.setValue(FormState.copy$default(formState, str, null, null, null, 14));
                }
                MutableLiveData formErrorsData = viewModel.formErrors;
                FormErrors formErrors = (FormErrors) formErrorsData.getValue();
                if (formErrors != null) {
                    // Copying also clears focusRequired, so typing cancels any pending focus
                    // request.
                    formErrorsData.setValue(FormErrors.copy$default(formErrors, nameError, null, null, null, 14));
                }
                return;
            }
            default: {
                ReportTechnicalProblemViewModel viewModel = reportTechnicalProblemFragment.getViewModel();
                if (charSequence != null) {
                    str = charSequence.toString();
                }
                if (str == null) {
                    str = "";
                }
                // Follows the same flow as the name case, with mask 13 replacing only the email in
                // both the form state and the errors.
                Integer emailError = viewModel.formValidator.validateEmail(str, true);
                MutableLiveData formStateData = viewModel.formState;
                FormState formState = (FormState) formStateData.getValue();
                if (formState != null) {
                    formStateData.setValue(FormState.copy$default(formState, null, str, null, null, 13));
                }
                MutableLiveData formErrorsData = viewModel.formErrors;
                FormErrors formErrors = (FormErrors) formErrorsData.getValue();
                if (formErrors != null) {
                    formErrorsData.setValue(FormErrors.copy$default(formErrors, null, emailError, null, null, 13));
                    return;
                }
                return;
            }
        }
    }
}
