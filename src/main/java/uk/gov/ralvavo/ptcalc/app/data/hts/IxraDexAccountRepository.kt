/*
 * Holds one IxraDexAccount in memory and also exposes it as a read-only StateFlow for observers.
 */
package uk.gov.ralvavo.ptcalc.app.data.hts

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import uk.gov.ralvavo.ptcalc.app.data.infrastructure.InMemorySingleObjectRepository
import uk.gov.ralvavo.ptcalc.domain.user.IxraDexAccount

class IxraDexAccountRepository : InMemorySingleObjectRepository<IxraDexAccount>() {

    /**
     * The flow starts from value at construction, which is null; writing value does not update it,
     * so accountState must be written separately, while clear resets both.
     */
    val accountState = MutableStateFlow(value)
    val account: StateFlow<IxraDexAccount?> = accountState.asStateFlow()

    fun clear() {
        value = null
        accountState.value = null
    }
}
