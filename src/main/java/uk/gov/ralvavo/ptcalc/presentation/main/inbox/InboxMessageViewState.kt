/*
 * Plain data holder for one inbox message shown on screen; every field except id may be null, and
 * equality compares all nine.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.inbox

import java.util.Calendar

data class InboxMessageViewState(
    val id: String,
    val subject: String?,
    val readTime: Calendar?,
    val body: String?,
    val threadId: String?,
    val inboxTimestamp: String?,
    val messageTitleStyle: Int?,
    val messageDateStyle: Int?,
    val unreadIndicatorContentDescription: String?
)
