package uk.gov.ralvavo.ptcalc.presentation.customersatisfactionsurvey

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import customersatisfaction.CustomerSatisfactionServerError
import customersatisfaction.CustomerSatisfactionSuccess
import customersatisfaction.Dismissed
import customersatisfaction.ErrorDialog
import customersatisfaction.NoConnectionDialog

import app.events2.OneShot

import androidx.annotation.StringRes

import uk.gov.ralvavo.ptcalc.R

import kotlinx.coroutines.launch

class CustomerSatisfactionSurveyViewModel (
        private val command: CustomerSatisfactionSurveyCommand) : ViewModel()
{

    val dialog = MutableLiveData<Boolean>()
    val toast = MutableLiveData<OneShot>()
    val message = MutableLiveData<OneShot>()

    fun onCustomerSatisfactionSurveySubmitted(
        origin: String,
        ableToDo: Boolean?,
        howEasyScore: Int?,
        whyGiveScore: String?,
        howDoYouFeelScore: Int?
    ) {
        viewModelScope.launch {
            // Set and cleared on the main thread around the suspended call, so the dialog spans
            // the whole request.
            dialog.value = true
            // The when is a statement; a result type not listed here is silently ignored.
            when (command.execute(origin, ableToDo, howEasyScore, whyGiveScore, howDoYouFeelScore)) {
                is CustomerSatisfactionSuccess -> {
                    message.value = OneShot(Unit)
                }
                is Dismissed -> {
                    // Dismissed comes from a network failure, so it maps to the no-connection
                    // dialog.
                    toast.value = OneShot(NoConnectionDialog.noConnection)
                }
                is CustomerSatisfactionServerError -> {
                    toast.value = OneShot(ErrorDialog.error)
                }
            }
            // Only reached when execute returns; an uncaught exception leaves the dialog flag
            // true.
            dialog.value = false
        }
    }

    /**
     * The service a survey is about: `serviceId` is the survey's origin (sent with the answers, and
     * the destination the survey pops back to), `text` the survey's heading, `firebaseScreenName`
     * the screen event, `helpUsImproveSuffix` the audit event's suffix where one is sent.
     */
    enum class Service(
        @JvmField val serviceId: String,
        @JvmField @StringRes val text: Int,
        @JvmField val firebaseScreenName: String,
        @JvmField val helpUsImproveSuffix: String?,
    ) {
        SELF_ASSESSMENT_PAYMENTS(
            "selfAssessmentPayments",
            R.string.customer_satisfaction_survey_self_assessment_payments,
            "csat self assessment payments",
            "SelfAssessmentPayments",
        ),
        SIMPLE_ASSESSMENT_PAYMENTS(
            "simpleAssessmentPayments",
            R.string.customer_satisfaction_survey_simple_assessment_payments,
            "csat simple assessment payments",
            "SimpleAssessmentPayments",
        ),
    }
}
