/*
 * Gson model of a payment session reply, with the amount in pence as BigDecimal and nullable
 * payment date, future date and email. State maps the service's stage names to enum constants.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.payments.getsession

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

@Keep
data class GetSessionsDto(
    val sessionDataId: String,
    val amountInPence: BigDecimal,
    val state: State,
    val bankId: String,
    val paymentDate: String?,
    val createdOn: String,
    val reference: String,
    val email: String?,
    val maybeFutureDate: String?
) {
    @Keep
    enum class State {
        /**
         * Gson matches the JSON string SessionInitiated, not the constant name.
         */
        @SerializedName("SessionInitiated")
        SESSION_INITIATED,

        @SerializedName("BankSelected")
        BANK_SELECTED,

        @SerializedName("PaymentInitiated")
        PAYMENT_INITIATED,

        @SerializedName("PaymentFinalised")
        PAYMENT_FINALISED,

        @SerializedName("PaymentFinished")
        PAYMENT_FINISHED,
    }
}
