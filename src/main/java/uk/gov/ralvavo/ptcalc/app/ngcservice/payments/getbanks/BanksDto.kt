/*
 * The top-level wrapper whose data holds the list of BankDto groups.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.payments.getbanks

import androidx.annotation.Keep

@Keep
data class BanksDto (
    val data: List<BankDto>
)
