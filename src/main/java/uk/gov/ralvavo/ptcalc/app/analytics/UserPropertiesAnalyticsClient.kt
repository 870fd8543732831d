/*
 * Defines the paperless opt-in states and the string value each one carries.
 */
package uk.gov.ralvavo.ptcalc.app.analytics

interface UserPropertiesAnalyticsClient {
  enum class PaperlessStatus(val value: String) {
    OPTED_IN("opted_in"),
    OPTED_OUT("not_opted_in");
  }
}
