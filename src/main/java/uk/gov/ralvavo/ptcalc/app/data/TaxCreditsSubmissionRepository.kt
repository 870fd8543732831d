/*
 * Holds one tax credits submission in memory as a raw Gson JsonObject.
 */
package uk.gov.ralvavo.ptcalc.app.data

import com.google.gson.JsonObject
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.InMemorySingleObjectRepository

class TaxCreditsSubmissionRepository :
        InMemorySingleObjectRepository<JsonObject>()
