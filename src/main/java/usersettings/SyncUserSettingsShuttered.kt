package usersettings

import result.CommandResult
import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState

/**
 * SyncUserSettingsCommand's result when the customer profile service answers 521 (shuttered).
 */
data class SyncUserSettingsShuttered(val state: ShutteredState) : CommandResult
