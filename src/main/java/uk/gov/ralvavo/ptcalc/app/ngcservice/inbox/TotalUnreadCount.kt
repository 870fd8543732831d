/*
 * The pair of counts in the message count reply. MessageCountCommand reads only unread.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.inbox

import androidx.annotation.Keep

@Keep
data class TotalUnreadCount(val total: Int, val unread: Int)
