/*
 * Tracks whether the main launch has happened, as a state flow that starts at false.
 */
package uk.gov.ralvavo.ptcalc.domain.launch

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import uk.gov.ralvavo.ptcalc.app.data.infrastructure.InMemorySingleObjectRepository

class MainLaunchRepository : InMemorySingleObjectRepository<Boolean>() {

    /**
     * Any holder can set this, and launched gives collectors a read-only view of the same value.
     */
    val mutableLaunched = MutableStateFlow(false)
    val launched = mutableLaunched.asStateFlow()
}
