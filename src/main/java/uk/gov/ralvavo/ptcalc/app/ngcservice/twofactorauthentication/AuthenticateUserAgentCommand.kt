/*
 * Fetches two-factor setup data from a URI and returns it as a Result. A JSON body is deserialised
 * with Gson, and any other body is scraped as HTML by parseUserAgentPage. The DTO must pass
 * isValid before Success is returned. Otherwise, or on a non-2xx response, the result is
 * ServerError with the HTTP code, and an IOException yields Loading.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.twofactorauthentication

import com.google.gson.Gson
import java.io.IOException
import network.result.Loading
import network.result.Result
import network.result.ServerError
import network.result.Success
import timber.log.Timber
import uk.gov.ralvavo.ptcalc.app.authenticator.Base32String
import uk.gov.ralvavo.ptcalc.app.common.util.html.HtmlParserImpl
import uk.gov.ralvavo.ptcalc.app.ngcservice.AuthDataWebService

class AuthenticateUserAgentCommand(
    private val authDataWebService: AuthDataWebService,
    private val htmlParser: HtmlParserImpl
) {
    suspend fun execute(uri: String, name: String): Result {
        return try {
            val response = authDataWebService.getTwoFactorAuthenticationData(uri)
            if (response.isSuccessful) {
                val body = response.body()
                val responseBody = body?.string() ?: ""
                val mediaType = body?.contentType()
                // Only the subtype is compared, so application/json takes the Gson path; a missing
                // body or content type gives an empty string and the HTML path.
                val type = mediaType?.subtype ?: ""
                val authenticationUserAgentDto = if (type == "json") {
                    Gson().fromJson(responseBody, AuthenticationUserAgentDto::class.java)
                } else {
                    parseUserAgentPage(responseBody, name)
                }
                if (isValid(authenticationUserAgentDto!!)) {
                    Success(authenticationUserAgentDto)
                } else {
                    // A 2xx response whose data fails validation is still reported as ServerError
                    // with that code, for example ServerError(200).
                    ServerError(response.code())
                }
            } else {
                ServerError(response.code())
            }
        } catch (e: IOException) {
            Timber.e(e)
            Loading.INSTANCE
        }
    }

    // Requires a name, a link and a Base32 secret of 16 to 128 characters
    private fun isValid(dto: AuthenticationUserAgentDto): Boolean {
        if (dto.name == null) {
            return false
        }
        val secret = dto.secret ?: return false
        if (dto.link == null) {
            return false
        }
        // Decoding serves only as a format check, and the decoded bytes are discarded.
        try {
            Base32String.decode(secret)
        } catch (e: Base32String.DecodingException) {
            return false
        }
        return secret.length in 16..128
    }

    fun parseUserAgentPage(html: String, name: String): AuthenticationUserAgentDto {
        val authenticationUserAgentDto = AuthenticationUserAgentDto()
        htmlParser.setContent(html)
        val secret = htmlParser.selectFirst("strong[id=secret]")?.text()
        // A page without a secret returns an empty DTO, which isValid then rejects.
        if (secret.isNullOrEmpty()) {
            return authenticationUserAgentDto;
        }
        authenticationUserAgentDto.secret = secret;
        // The link stays null if the page has no continue anchor, and the name comes from the
        // caller rather than the page.
        authenticationUserAgentDto.link = htmlParser.selectFirst("a[id=continue]")?.attr("href");
        authenticationUserAgentDto.name = name;
        return authenticationUserAgentDto;
    }
}
