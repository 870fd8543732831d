/*
 * Holds an in-memory map from JourneyKey to journey id; getJourneys returns the live map.
 */
package uk.gov.ralvavo.ptcalc.app.data

class KeyedJourneyRepository {

  private val journeys = mutableMapOf<JourneyKey, String>()

  fun getJourneys(): MutableMap<JourneyKey, String> {
    return journeys
  }

  fun clear() {
    journeys.clear()
  }
}
