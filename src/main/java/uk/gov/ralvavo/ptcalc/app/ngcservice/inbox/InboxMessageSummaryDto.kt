/*
 * Holds one inbox message summary. Only id is required, and every other field defaults to null
 * when absent.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.inbox

import androidx.annotation.Keep

@Keep
data class InboxMessageSummaryDto(
    var id:String,
    var subject:String? = null,
    var validFrom:String? = null,
    var readTime:String? = null,
    var readTimeUrl: String? = null
)
