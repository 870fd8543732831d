/*
 * Submits the technical-problem support form for a ReportTechnicalProblemViewModel and reports the
 * outcome. It is a suspend extension, so it must run in a coroutine. It raises the loading flag,
 * waits for supportFormCommand, then branches on the SubmitResult. Every branch logs to event
 * analytics tagged with the form's origin name, and adds an audit event only for the
 * simple-assessment origin. Each branch then publishes a OneShot on submit so the UI reacts once.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.contact.general

import app.events2.OneShot
import presentation.contact.report.FatalErrorDialogState
import presentation.contact.report.FormState
import presentation.contact.report.ReportProblemTracker
import presentation.contact.report.SupportFormSuccess
import presentation.contact.report.TryAgainDialogState
import submission.SubmitResult

internal suspend fun ReportTechnicalProblemViewModel.submitFormRoutine(
    name: String,
    text: String,
    email: String,
) {
    // Set before the suspending call so the UI shows progress for the whole network request.
    loading.value = true
    val result = supportFormCommand.execute(
        name = name,
        message = text,
        email = email,
        service = originCode,
    )
    when (result) {
        is SubmitResult.Success -> {
            // The origin's form name tags every analytics call in this branch.
            val originName = ReportProblemTracker.formName(origin)
            reportProblemTracker.eventAnalyticsClient.trackEvent(
                event = "support form submitted",
                message = "alert",
                tag = originName,
            )
            // The extra audit trail is kept for the simple-assessment payment-help screen only.
            if (origin == Origin.SIMPLE_ASSESSMENT) {
                reportProblemTracker.auditClient.trackEvent(
                    action = "show",
                    params = mapOf(
                        "itemName" to "supportFormSubmitted",
                        "itemType" to "alert",
                        "screenName" to "pelriZoPaymentHelp",
                    )
                )
            }
            // The submitted form no longer needs its saved draft
            sessionRepository.supportFormData.remove(origin)
            // Resets all four form fields after a successful send, so a return to the form starts
            // blank.
            formState.value = FormState("", "", "", "")
            // The email is carried to the success screen in a OneShot so it is shown once.
            submit.value = OneShot(SupportFormSuccess(email))
        }

        is SubmitResult.ConnectionError -> {
            val originName = ReportProblemTracker.formName(origin)
            reportProblemTracker.eventAnalyticsClient.trackError(
                errorCode = null,
                message = "connection error",
                tag = originName,
            )
            if (origin == Origin.SIMPLE_ASSESSMENT) {
                reportProblemTracker.auditClient.trackEvent(
                    action = "appError",
                    params = mapOf(
                        "errorText" to "connectionError",
                        "screenName" to "pelriZoPaymentHelp",
                    )
                )
            }
            // The draft and form fields are kept, so the user can retry without retyping.
            submit.value = OneShot(TryAgainDialogState.TRY_AGAIN)
        }

        is SubmitResult.GeneralError -> {
            // The code is converted to a string once and shared by analytics and audit; a code of
            // 500 reaches both as "500".
            val code = result.code.toString()
            val originName = ReportProblemTracker.formName(origin)
            reportProblemTracker.eventAnalyticsClient.trackError(
                errorCode = code,
                message = "general submission error",
                tag = originName,
            )
            if (origin == Origin.SIMPLE_ASSESSMENT) {
                reportProblemTracker.auditClient.trackEvent(
                    action = "appError",
                    params = mapOf(
                        "errorCode" to code,
                        "errorText" to "generalSubmissionError",
                        "screenName" to "pelriZoPaymentHelp",
                    )
                )
            }
            // Unlike success, this keeps the saved draft and the current fields.
            submit.value = OneShot(FatalErrorDialogState.FATAL)
        }
    }
    // Reached after every branch, so the progress indicator clears whether the send succeeded or
    // failed.
    loading.value = false
}
