package uk.gov.ralvavo.ptcalc.presentation.main.payments.selectpaymentdate

import display.SuccessDisplayModel
import app.events2.OneShot
import paymentdate.SelectPaymentDateViewModel
import presentation.screenstate.ClosedState
import presentation.screenstate.EmptyState
import presentation.screenstate.IdleState
import presentation.screenstate.ServerErrorState
import presentation.screenstate.ShutteredState
import shutter.ShutterState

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
    viewModel.loading.g(true)
    // The command receives the date selected at tap time; later changes to the selection do not
    // affect this request.
    val state = viewModel.paymentDateCommand.execute(viewModel.selectedDate)
    when (state) {
        is EmptyState -> {
            viewModel.navigateToNextPage()
        }

        is IdleState -> {
            viewModel.navigationEvents.g(OneShot(SuccessDisplayModel.failure))
        }

        is ShutteredState -> {
            // ShutteredState carries its own ShutterState, which is passed on unchanged.
            val seized = state.state
            // The tax type is tracked before the shutter state is set, in every shutter branch.
            viewModel.tracker.track(viewModel.taxTypeProvider.currentTaxType())
            viewModel.shutterState.g(seized)
        }

        is ClosedState -> {
            // Closed and server-error outcomes carry no shutter details, so an empty ShutterState
            // with both fields null is shown instead.
            val seized = ShutterState(null, null)
            viewModel.tracker.track(viewModel.taxTypeProvider.currentTaxType())
            viewModel.shutterState.g(seized)
        }

        is ServerErrorState -> {
            val seized = ShutterState(null, null)
            viewModel.tracker.track(viewModel.taxTypeProvider.currentTaxType())
            viewModel.shutterState.g(seized)
        }
    }
    // Reached for every state, so loading is always cleared once the result is handled.
    viewModel.loading.g(false)
}
