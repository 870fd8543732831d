/*
 * One bank inside a BankDto group; @Keep keeps the class and its field names through code
 * shrinking.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.payments.getbanks

import androidx.annotation.Keep

@Keep
data class BankAccountDto (
    val bankId: String,
    val name:String,
    val friendlyName:String,
    val iconUrl: String,
    val group: String,
    val hasFdp: Boolean,
)
