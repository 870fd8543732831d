/*
 * Turns day-precision date strings from the account response into Date values for
 * IxraDexAccountCommand.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account

import java.util.Date

import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.toDateWithFormat

class IxraDexAccountMapper() {

    fun parseDate(dateStr: String): Date? {
        return dateStr.toDateWithFormat("yyyy-MM-dd")
    }
}
