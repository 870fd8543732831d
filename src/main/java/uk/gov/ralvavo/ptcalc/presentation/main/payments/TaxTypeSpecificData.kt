package uk.gov.ralvavo.ptcalc.presentation.main.payments

import androidx.annotation.StringRes

/**
 * What the payment screens show and record differently for each tax type: its name (title and
 * summary rows), the tax type parameter of analytics events and of audit events, the file name of
 * the payment receipt PDF and the button that leads back to where the payment started.
 */
class TaxTypeSpecificData(
    @JvmField @StringRes val taxTypeName: Int,
    @JvmField val analyticsTaxType: String,
    @JvmField val auditTaxType: String,
    @JvmField @StringRes val pdfFileName: Int,
    @JvmField @StringRes val backToOriginText: Int,
)
