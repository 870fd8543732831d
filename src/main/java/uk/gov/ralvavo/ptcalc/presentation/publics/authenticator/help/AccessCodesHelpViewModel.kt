package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.help

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.data.accesscode.AccessCodeStore
import uk.gov.ralvavo.ptcalc.app.data.authenticator.help.detail.AccessCodesHelpItemRepository
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.help.detail.AccessCodesHelpItem

/**
 * @property titleRes The title resource id.
 * @property mutableHasAccounts Determines whether there are accounts.
 * @property closeEvent The close event.
 * @property analytics The help analytics.
 * @property accountRepository The account repository.
 * @property helpItemRepository The help item repository.
 */
class AccessCodesHelpViewModel(
    val analytics: AccessCodesHelpAnalytics,
    private val accountRepository: AccessCodeStore,
    private val helpItemRepository: AccessCodesHelpItemRepository
) : ViewModel() {

    /**
     * The title.
     */
    val titleRes: Int = R.string.authenticator_helpGeneralTitle

    /**
     * Determines whether there are accounts present.
     */
    private val mutableHasAccounts = MutableLiveData<Boolean>()

    /**
     * Has no value until init runs, which happens during construction, so observers always receive
     * a value.
     */
    val hasAccounts: LiveData<Boolean> = mutableHasAccounts

    /**
     * The close event.
     */
    private val mutableCloseEvent = MutableLiveData<UiEvent<Unit>>()
    val closeEvent: LiveData<UiEvent<Unit>> = mutableCloseEvent

    init {
        // Checked once at creation; accounts added or removed while the screen is open are not
        // reflected.
        mutableHasAccounts.value = accountRepository.loadAccounts().isNotEmpty()
    }

    /**
     * Replaces the stored help item with the selected one and closes the screen.
     */
    fun onItemSelected(item: AccessCodesHelpItem) {
        // Clearing before saving leaves at most the one selected item stored, replacing any
        // earlier selection.
        helpItemRepository.apply {
            clear()
            write(item)
        }
        // Wrapped in UiEvent so the close is delivered as a new event each time an item is
        // selected.
        mutableCloseEvent.value = UiEvent(Unit)
    }
}
