package uk.gov.ralvavo.ptcalc.app.ngcservice.error

import com.google.gson.Gson

/**
 * Holds only the Gson instance passed in and declares no members of its own.
 */
class ErrorDtoMapper(private val gson: Gson)
