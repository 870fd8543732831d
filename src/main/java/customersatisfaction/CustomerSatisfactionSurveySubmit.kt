package customersatisfaction

import androidx.lifecycle.viewModelScope
import app.events2.OneShot
import kotlinx.coroutines.launch

/**
 * The survey's send, which the click listener starts in the view model's scope (R8's
 * `CustomerSatisfactionSurveyViewModel$onCustomerSatisfactionSurveySubmitted$1`, missing): the sending dialog spans the
 * request; success posts the thank-you message, a network failure the no-connection dialog, a refusal the error dialog.
 */
fun CustomerSatisfactionSurveyViewModel.onCustomerSatisfactionSurveySubmitted(
    origin: String,
    ableToDo: Boolean?,
    howEasyScore: Int?,
    whyGiveScore: String?,
    howDoYouFeelScore: Int?,
) {
    viewModelScope.launch {
        mutableDialog.value = true
        when (command.execute(origin, ableToDo, howEasyScore, whyGiveScore, howDoYouFeelScore)) {
            is CustomerSatisfactionSuccess -> mutableMessage.value = OneShot(Unit)
            is Dismissed -> mutableToast.value = OneShot(NoConnectionDialog.noConnection)
            is CustomerSatisfactionServerError -> mutableToast.value = OneShot(ErrorDialog.error)
        }
        mutableDialog.value = false
    }
}
