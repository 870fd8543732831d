package uk.gov.ralvavo.ptcalc.app.ngcservice.payments.paymentstatus

import androidx.annotation.Keep
import jsonnames.JsonName

@Keep
data class PaymentStatusDto(val status: Status) {
    @Keep
    enum class Status {
        @JsonName("Initial") INITIAL,
        @JsonName("AwaitingAuthorization") AWAITING_AUTHORIZATION,
        @JsonName("Authorised") AUTHORISED,
        /**
         * The service spells this status "Canceled", so the name must match it exactly.
         */
        @JsonName("Canceled") CANCELLED,
        @JsonName("Abandoned") ABANDONED,
        @JsonName("Failed") FAILED,
        @JsonName("Rejected") REJECTED,
        @JsonName("Completed") COMPLETED,
        @JsonName("Verified") VERIFIED
    }
}
