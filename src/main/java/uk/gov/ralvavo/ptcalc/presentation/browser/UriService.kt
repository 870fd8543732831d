/*
 * Resolves a relative or absolute string against a fixed web base into an Android Uri. It returns
 * null when java.net.URI rejects the string.
 */
package uk.gov.ralvavo.ptcalc.presentation.browser

import android.net.Uri
import java.net.URI
import java.net.URISyntaxException
import uk.gov.ralvavo.ptcalc.app.build.EnvironmentRepository

internal class UriService(var environmentRepository: EnvironmentRepository) {
    fun toUri(uri: String): Uri? {
        environmentRepository.load()
        val baseWebUrl = "https://www.tax.service.gov.uk/"

        return try {
            val resolved = URI(baseWebUrl).resolve(URI(uri)).toString()
            Uri.parse(resolved)
        } catch (ignored: URISyntaxException) {
            null
        }
    }
}
