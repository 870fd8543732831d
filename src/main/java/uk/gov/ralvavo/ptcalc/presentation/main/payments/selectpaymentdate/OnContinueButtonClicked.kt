package uk.gov.ralvavo.ptcalc.presentation.main.payments.selectpaymentdate

import app.dialogs.IxraDexAccount as SuccessDisplayModel
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent as OneShot
import app.paymentdate.SelectPaymentDateViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import presentation.screenstate.ClosedState
import presentation.screenstate.EmptyState
import presentation.screenstate.IdleState
import presentation.screenstate.ServerErrorState
import presentation.screenstate.ShutteredState
import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState as ShutterState

/**
 * Handles the user tapping Continue on the Select Payment Date screen.
 *
 * Shows a loading indicator, then executes [SelectPaymentDateViewModel.paymentDateCommand]
 * with the currently selected date. Loading is reset once the result has been handled.
 *
 * State handling:
 * - [EmptyState]: delegates to [SelectPaymentDateViewModel.navigateToNextPage].
 * - [IdleState]: emits a failure [SuccessDisplayModel].
 * - [ServerErrorState] or [ClosedState]: tracks the current tax type and shows an empty
 *   [ShutterState].
 * - [ShutteredState]: extracts [ShutterState] from the wrapper, tracks the current tax type,
 *   and shows it.
 */
internal suspend fun onContinueButtonClicked(viewModel: SelectPaymentDateViewModel) {
    viewModel.loading.value = true
    // The command receives the date selected at tap time; later changes to the selection do not
    // affect this request.
    val state = viewModel.postPaymentDateCommand.execute(viewModel.selectedDate)
    when (state) {
        is EmptyState -> {
            viewModel.navigateToNextPage()
        }

        is IdleState -> {
            viewModel.errorEvents.value = OneShot(SuccessDisplayModel.instance)
        }

        is ShutteredState -> {
            // ShutteredState carries its own ShutterState, which is passed on unchanged.
            val seized = state.state
            // The tax type is tracked before the shutter state is set, in every shutter branch.
            viewModel.analytics.showShutter(viewModel.paymentsSession.getSessionTaxType())
            viewModel.shutterState.value = seized
        }

        is ClosedState -> {
            // Closed and server-error outcomes carry no shutter details, so an empty ShutterState
            // with both fields empty is shown instead (the shutter takes no null texts).
            val seized = ShutterState("", "")
            viewModel.analytics.showShutter(viewModel.paymentsSession.getSessionTaxType())
            viewModel.shutterState.value = seized
        }

        is ServerErrorState -> {
            val seized = ShutterState("", "")
            viewModel.analytics.showShutter(viewModel.paymentsSession.getSessionTaxType())
            viewModel.shutterState.value = seized
        }
    }
    // Reached for every state, so loading is always cleared once the result is handled.
    viewModel.loading.value = false
}

/** The screen's continue: the chosen date sent in the view model's scope. */
fun SelectPaymentDateViewModel.onContinueButtonClicked() {
    viewModelScope.launch { onContinueButtonClicked(this@onContinueButtonClicked) }
}
