package uk.gov.ralvavo.ptcalc.app.ngcservice.twofactorauthentication

import base32.Base32Decoder
import com.google.protobuf.m0_2
import app.document.DocumentSelector
import java.io.IOException
import json.JsonConverter
import network.result.Loading
import result.Result2
import result.ServerError
import network.result.Success
import uk.gov.ralvavo.ptcalc.app.authenticator.Base32String
import uk.gov.ralvavo.ptcalc.app.ngcservice.AuthDataWebService

class AuthenticateUserAgentCommand(
    private val authDataWebService: AuthDataWebService,
    private val htmlParser: DocumentSelector
) {
    suspend fun execute(uri: String, name: String): Result2 {
        return try {
            val response = authDataWebService.getTwoFactorAuthenticationData(uri)
            if (response.isSuccessful) {
                val body = response.body()
                // A missing body becomes an empty string, which the HTML path turns into an empty
                // DTO that fails validation.
                val responseBody = body?.string() ?: ""
                val mediaType = body?.contentType()
                val type = mediaType?.subtype ?: ""
                // Only a content subtype of exactly "json" is parsed as JSON; every other type,
                // including none, is treated as an HTML page.
                val authenticationUserAgentDto = if (type == "json") {
                    JsonConverter().fromJson(responseBody, AuthenticationUserAgentDto::class.java)
                } else {
                    parseUserAgentPage(responseBody, name)
                }
                // A successful response whose content fails validation is still reported as a
                // server error with its own status code.
                if (isValid(authenticationUserAgentDto!!)) {
                    Success(authenticationUserAgentDto)
                } else {
                    ServerError(response.code())
                }
            } else {
                ServerError(response.code())
            }
        } catch (e: IOException) {
            m0_2.l()
            Loading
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
        // Decoding is only a format check; the decoded bytes are discarded.
        try {
            Base32Decoder.decode(secret)
        } catch (e: Base32String.DecodingException) {
            return false
        }
        // Length is checked on the encoded text, not the decoded bytes.
        return secret.length in 16..128
    }

    fun parseUserAgentPage(html: String, name: String): AuthenticationUserAgentDto {
        val authenticationUserAgentDto = AuthenticationUserAgentDto()
        htmlParser.setContent(html)
        val secret = htmlParser.selectFirst("strong[id=secret]")?.M()
        // With no secret on the page, link and name stay unset so validation rejects the result.
        if (secret.isNullOrEmpty()) {
            return authenticationUserAgentDto;
        }
        authenticationUserAgentDto.secret = secret;
        authenticationUserAgentDto.link = htmlParser.selectFirst("a[id=continue]")?.c("href");
        // The name comes from the caller, since the page supplies only the secret and link.
        authenticationUserAgentDto.name = name;
        return authenticationUserAgentDto;
    }
}
