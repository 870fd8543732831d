/*
 * Plain holder for the settings screen state, filled field by field by the settings presenter's
 * createViewModel.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex

import uk.gov.ralvavo.ptcalc.domain.money.Money
import uk.gov.ralvavo.ptcalc.presentation.common.mvp.BaseViewModel

class IxraDexSettingsViewModel : BaseViewModel() {
  var startOfMonthEnabled: Boolean = false
  var endOfMonthEnabled: Boolean = false
  var reminderStatus: String? = null
  /**
   * Null when no account is cached.
   */
  var balance: Money? = null
  var balanceSummary : String?= null
  var hasAccount = false
}
