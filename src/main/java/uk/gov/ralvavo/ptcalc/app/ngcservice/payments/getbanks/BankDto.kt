/*
 * A named group of banks with its own icon, listed inside BanksDto's data.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.payments.getbanks

import androidx.annotation.Keep

@Keep
data class BankDto (
    val bankGroupName : String,
    val bankGroupNameFormatted : String,
    val iconUrl: String,
    val banksInGroup : List<BankAccountDto>
)
