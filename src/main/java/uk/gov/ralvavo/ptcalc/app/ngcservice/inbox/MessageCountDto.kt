/*
 * The top-level reply of the message count call, wrapping the total and unread counts.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.inbox

import androidx.annotation.Keep

@Keep
data class MessageCountDto(val count: TotalUnreadCount)
