package uk.gov.ralvavo.ptcalc.app.data

import android.content.Context

/**
 * Keeps the Context it is built with.
 */
class TaxCreditsRenewalLibraryProvider(
    private val context: Context
)
