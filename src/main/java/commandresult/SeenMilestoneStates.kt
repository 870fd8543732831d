package commandresult

/** What marking a savings milestone as seen gave: done, no signed-in user, or an error. */
sealed interface SeenMilestoneStates

object SeenMilestoneSuccess : SeenMilestoneStates

object SeenMilestoneNoUser : SeenMilestoneStates

enum class SeenMilestoneError : SeenMilestoneStates {
    UNSUCCESSFUL_RESPONSE,
    NETWORK_ERROR
}
