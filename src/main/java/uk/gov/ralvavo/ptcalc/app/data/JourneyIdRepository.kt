/*
 * Holds the journey id in memory, creating an uppercase random UUID on first read and emptying the
 * keyed journey map whenever a new id is made.
 */
package uk.gov.ralvavo.ptcalc.app.data

import java.util.UUID

import uk.gov.ralvavo.ptcalc.app.data.infrastructure.InMemorySingleObjectRepository

open class JourneyIdRepository(private val keyedJourneyRepository: KeyedJourneyRepository) : InMemorySingleObjectRepository<String>() {

    open val journeyId: String
        get() {
            if (value == null) {
                regenerateJourneyId()
            }
            // The value is non-null here because regenerateJourneyId has just assigned it.
            return value!!
        }

    fun regenerateJourneyId() {
        keyedJourneyRepository.clear()
        value = UUID.randomUUID().toString().uppercase()
    }

}
