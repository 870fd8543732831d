package uk.gov.ralvavo.ptcalc.app.ngcservice.error

import com.google.gson.Gson
import com.google.gson.JsonParseException
import okhttp3.Response

/**
 * Maps error bodies with the Gson instance passed in.
 */
class ErrorDtoMapper(private val gson: Gson) {

    /**
     * Reads the error body without consuming it; null when it is empty or not an ErrorDto.
     */
    fun mapErrorFromResponseBody(response: Response): ErrorDto? = try {
        gson.fromJson(response.peekBody(Long.MAX_VALUE).string(), ErrorDto::class.java)
    } catch (e: JsonParseException) {
        null
    }
}
