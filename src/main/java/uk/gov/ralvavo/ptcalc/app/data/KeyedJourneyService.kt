/*
 * Checks whether a JourneyKey was recorded against the current journey id.
 */
package uk.gov.ralvavo.ptcalc.app.data

class KeyedJourneyService(
      private val journeyIdRepository: JourneyIdRepository,
      private val keyedJourneyRepository: KeyedJourneyRepository) {

    fun isKeyedForCurrentJourney(key: JourneyKey): Boolean {
        // If no id exists yet, this read makes a new one and empties the map, so the result is
        // then false.
        val journeyId = journeyIdRepository.journeyId
        return keyedJourneyRepository
              .getJourneys()
              .filter { it.key == key && it.value == journeyId }
              .isNotEmpty()
    }
}
