package uk.gov.ralvavo.ptcalc.presentation.main.contact.general

import androidx.lifecycle.viewModelScope
import app.analytics6.AnalyticsLogger
import app.analytics6.ExtendedAnalyticsLogger
import app.feedback.FormValidator
import kotlinx.coroutines.launch
import presentation.contact.report.FormErrors

/**
 * The form's send (the screen's send button, the email field's done key, the try-again dialog): every field is checked
 * (the email's format too, which its watcher leaves until now); any error is shown with the focus on the first field in
 * error and nothing is sent, else the form goes to the server (submitFormRoutine) unless a send is already under way.
 * [message] is both texts under their headings, as the server takes them.
 */
fun ReportTechnicalProblemViewModel.submitForm(name: String, email: String, whatDoing: String, whatWrong: String, message: String) {
    val errors = FormErrors(
        FormValidator.validateName(name),
        formValidator.validateEmail(email, false),
        FormValidator.validateMessage(whatDoing),
        FormValidator.validateWhatWentWrong(whatWrong),
        true,
    )
    formErrors.value = errors
    if (errors.nameError != null || errors.emailError != null || errors.messageWhatDoingError != null ||
        errors.messageWhatWrongError != null || loading.value == true
    ) {
        return
    }
    viewModelScope.launch { submitFormRoutine(name = name, text = message, email = email) }
}

/** The form's event (SubmitFormRoutine's "support form submitted") as an alert item of the form [tag] names. */
internal fun ExtendedAnalyticsLogger.trackEvent(event: String, message: String, tag: String) = logItemView(event, tag, message)

/** The form's error (no connection, or the server's code) as an app error on the form [tag] names. */
internal fun ExtendedAnalyticsLogger.trackError(errorCode: String?, message: String, tag: String) =
    logAppError(errorCode, message, tag)

/** An audit event of the form: [action] is the event's type, [params] its details. */
internal fun AnalyticsLogger.trackEvent(action: String, params: Map<String, String>) = logEventWithDetails(params, action, null)
