package commandresult

/** What fetching the savings milestones gave: done (kept in the milestones holder), no signed-in user, or an error. */
sealed interface GetMilestonesStates

object GetMilestonesSuccess : GetMilestonesStates

object GetMilestonesNoUser : GetMilestonesStates

enum class GetMilestonesError : GetMilestonesStates {
    UNSUCCESSFUL_RESPONSE,
    NETWORK_ERROR
}
