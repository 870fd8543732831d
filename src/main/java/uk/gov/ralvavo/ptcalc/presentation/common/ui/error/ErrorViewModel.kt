/*
 * Builds the error screen's state once, at construction, from the current error item and journey
 * id, and exposes it read-only as LiveData.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.error

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.data.JourneyIdRepository
import uk.gov.ralvavo.ptcalc.app.data.error.ErrorItemRepository

class ErrorViewModel(
    private val analytics: ErrorAnalytics,
    errorItemRepository: ErrorItemRepository,
    private val journeyIdRepository: JourneyIdRepository
) : ViewModel() {
    private val mutableViewState = MutableLiveData<ViewState>()
    /**
     * Callers observe this. Only init writes it, so later repository changes are not reflected.
     */
    val viewState: LiveData<ViewState> = mutableViewState

    class ViewState(
        @StringRes val titleResId: Int,
        @StringRes val messageResId: Int,
        val journeyId: String
    )

    private val errorItemRepository: ErrorItemRepository

    init {
        this.errorItemRepository = errorItemRepository
        currentErrorItem()
        // The view state shows the item's own text; an item without a title takes the generic
        // error title.
        val errorItem = currentErrorItem()
        val journeyId = journeyIdRepository.getValue()
        // setValue delivers synchronously and must run on the main thread, so this ViewModel must
        // be created there.
        mutableViewState.setValue(
            ViewState(
                errorItem.titleRes ?: R.string.sorry_something_went_wrong_title,
                errorItem.messageRes,
                journeyId
            )
        )
    }

    /**
     * With no stored value, this falls back to UNABLE_TO_CONNECT.
     */
    private fun currentErrorItem(): ErrorItem {
        return (errorItemRepository.value ?: ErrorItem.UNABLE_TO_CONNECT) as ErrorItem
    }
}
