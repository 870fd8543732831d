package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator

import androidx.annotation.StringRes
import uk.gov.ralvavo.ptcalc.R

/**
 * The types of sync dialogs.
 *
 * @property titleRes The title of the dialog.
 * @property messageRes The message of the dialog.
 * @param buttonRes The button text of the dialog.
 */
enum class AccessCodesSyncDialog(
    val titleRes: Int,
    val messageRes: Int,
    @StringRes buttonRes: Int = R.string.button_ok
) {

    /**
     * Sync was successful.
     */
    SYNC_SUCCESS(
        titleRes = R.string.authenticator_accountSyncSuccessDialogTitle,
        messageRes = R.string.authenticator_accountSyncSuccessDialogMessage
    ),

    /**
     * Sync failed.
     */
    SYNC_FAILURE(
        titleRes = R.string.authenticator_accountSyncFailureDialogTitle,
        messageRes = R.string.authenticator_accountSyncFailureDialogMessage
    ),

    /**
     * Previous sync attempt failed.
     */
    SYNC_PREVIOUSLY(
        titleRes = R.string.authenticator_accountSyncPreviousFailureDialogTitle,
        messageRes = R.string.authenticator_accountSyncPreviousFailureDialogMessage
    )
}
