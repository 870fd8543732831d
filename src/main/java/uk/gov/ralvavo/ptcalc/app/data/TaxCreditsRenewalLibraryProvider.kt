package uk.gov.ralvavo.ptcalc.app.data

import android.content.Context
import java.io.IOException

/**
 * Keeps the Context it is built with.
 */
class TaxCreditsRenewalLibraryProvider(
    private val context: Context
)
{
    /**
     * The renewal's page: the renewal library the app carries in its assets (tax_credits_renewal.html); empty when it
     * carries none.
     */
    val html: String
        get() = try {
            context.assets.open(LIBRARY).bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            ""
        }

    private companion object {
        const val LIBRARY = "tax_credits_renewal.html"
    }
}
