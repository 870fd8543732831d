/*
 * Stores a String through the in-memory repository base, adding no behaviour of its own.
 */
package uk.gov.ralvavo.ptcalc.app.notification

import uk.gov.ralvavo.ptcalc.app.data.infrastructure.InMemorySingleObjectRepository

class NotificationChannelRepository: InMemorySingleObjectRepository<String>()
