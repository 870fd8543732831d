package uk.gov.ralvavo.ptcalc.presentation.main.payments.selectpaymentdate

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.dialogs.IxraDexAccount as SuccessDisplayModel
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent as OneShot
import app.variant.SealedSingleton as Success
import app.paymentdate.SelectPaymentDateViewModel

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
    viewModel.loading.value = true
    val result = viewModel.deleteFutureDateCommand.execute()
    if (result is Success) {
        viewModel.navigateToNextPage()
    } else {
        // Wrapping in OneShot lets the failure be delivered once, not replayed.
        viewModel.errorEvents.value = OneShot(SuccessDisplayModel.instance)
    }
    viewModel.loading.value = false
}

/** The screen's continue for today when a future date was set: the date cleared in the view model's scope. */
fun SelectPaymentDateViewModel.clearFutureDate() {
    viewModelScope.launch { clearFutureDate(this@clearFutureDate) }
}
