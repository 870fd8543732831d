/*
 * Gson-kept status response whose enum constants map to the server's wire strings through
 * SerializedName. Gson reads those strings, not the constant names, so a name can differ from its
 * wire value.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.payments.paymentstatus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PaymentStatusDto(val status: Status) {
    @Keep
    enum class Status {
        @SerializedName("Initial") INITIAL,
        @SerializedName("AwaitingAuthorization") AWAITING_AUTHORIZATION,
        @SerializedName("Authorised") AUTHORISED,
        /**
         * On the wire this is spelled with one "l", unlike the constant name.
         */
        @SerializedName("Canceled") CANCELLED,
        @SerializedName("Abandoned") ABANDONED,
        @SerializedName("Failed") FAILED,
        @SerializedName("Rejected") REJECTED,
        @SerializedName("Completed") COMPLETED,
        @SerializedName("Verified") VERIFIED
    }
}
