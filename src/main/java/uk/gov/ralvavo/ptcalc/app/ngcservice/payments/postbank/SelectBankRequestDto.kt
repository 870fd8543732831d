/*
 * Request body for postBanks that wraps the selected bankId; @Keep stops code shrinking from
 * removing or renaming it.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.payments.postbank

import androidx.annotation.Keep

@Keep
data class SelectBankRequestDto(
        val bankId: String
)
