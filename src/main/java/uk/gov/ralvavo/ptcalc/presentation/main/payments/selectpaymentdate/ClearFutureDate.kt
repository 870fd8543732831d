package uk.gov.ralvavo.ptcalc.presentation.main.payments.selectpaymentdate

import display.SuccessDisplayModel
import app.events2.OneShot
import outcome.Success
import paymentdate.SelectPaymentDateViewModel

/**
 * Clears the stored future payment date and, on success, advances the journey.
 *
 * Executes [SelectPaymentDateViewModel.deleteFutureDateCommand] while loading is shown.
 * On success, navigates to the next page in the journey.
 * Otherwise, emits a failure [SuccessDisplayModel].
 */
internal suspend fun clearFutureDate(viewModel: SelectPaymentDateViewModel) {
    // Loading is raised before the command runs and lowered only after navigation or the failure
    // event, so the screen stays busy for the whole round trip.
    viewModel.loading.g(true)
    val result = viewModel.deleteFutureDateCommand.execute()
    if (result is Success) {
        viewModel.navigateToNextPage()
    } else {
        // Wrapping in OneShot lets the failure be delivered once, not replayed.
        viewModel.navigationEvents.g(OneShot(SuccessDisplayModel.failure))
    }
    viewModel.loading.g(false)
}
