/*
 * Chooses a single starting destination from the current user in UserRepository and exposes it as
 * a one-shot UiEvent through read-only LiveData.
 */
package uk.gov.ralvavo.ptcalc.presentation.accountverification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

class AccountVerificationViewModel(
    private val userRepository: UserRepository
) : ViewModel() {

    private val mutableDestination = MutableLiveData<UiEvent<Destination>>()
    val destination: LiveData<UiEvent<Destination>> = mutableDestination

    /**
     * The decision is made once, at construction, from the repository's value at that moment.
     */
    init {
        // A null user gives LOGIN. A user with emailVerified true gives IDENTITY_VERIFICATION, and
        // one with false gives MAIN.
        val destination = userRepository.value
            ?.let {
                if (it.emailVerified)
                    Destination.IDENTITY_VERIFICATION
                else
                    Destination.MAIN
            }
            ?: Destination.LOGIN
        mutableDestination.value = UiEvent(destination)
    }

    enum class Destination {
        LOGIN,
        MAIN,
        IDENTITY_VERIFICATION
    }
}
