/*
 * Navigation targets of the bank transfer screen, each holding the navigation action id that the
 * fragment passes to navigate when that destination is emitted.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.banktransfer

import androidx.annotation.IdRes
import uk.gov.ralvavo.ptcalc.R

enum class Destination(@IdRes val actionId: Int) {
    PAY_BY_BANK(R.id.action_bankTransferScreen_to_paybyBank),
    HOW_LONG_PAYMENTS_TAKE(R.id.action_bankTransferScreen_to_transferTime),
    OVERSEAS_PAYMENTS(R.id.action_bankTransferScreen_to_foreignAccounts),
    USER_DECEASED_ERROR(R.id.action_bankTransferScreen_to_userDeceasedErrorScreen)
}
