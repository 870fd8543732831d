/*
 * Holds the user in memory and exposes a conflated broadcast channel as a flow. Collectors see
 * only the latest user sent to the channel.
 */
package uk.gov.ralvavo.ptcalc.app.data

import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.InMemorySingleObjectRepository
import uk.gov.ralvavo.ptcalc.domain.user.User

class UserRepository : InMemorySingleObjectRepository<User>() {
    val userChannel = ConflatedBroadcastChannel<User>()
    /**
     * The suppression lets the call to asFlow compile even though it is deprecated at error level.
     */
    @Suppress("DEPRECATION_ERROR")
    val userFlow: Flow<User> = userChannel.asFlow()
}
