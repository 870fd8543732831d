package usersettings

import result.CommandResult

/**
 * The outcomes of SyncUserSettingsCommand other than a shuttered service.
 */
enum class SyncUserSettingsStatus : CommandResult {
    SUCCESS,
    FAILED,
    NO_USER,
    NETWORK_ERROR
}
