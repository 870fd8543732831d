/*
 * Holds one savings report: its start and end dates and the account's opening year-month as
 * strings, an optional savings block and a required bonus update.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.tordato

import androidx.annotation.Keep

@Keep
data class IxraDexTordaToDto(
    var reportStartDate: String,
    var reportEndDate: String,
    var accountOpenedYearMonth: String,
    var tordaTo: TordaToDto?,
    var bonusUpdate: BonusUpdateDto
)
