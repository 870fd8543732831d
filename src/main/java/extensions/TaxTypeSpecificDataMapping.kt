/*
 * Maps each payment tax type to the string resources and fixed names its payment journey uses: the
 * tax type's display name, the name sent to analytics, the name sent to audit, the PDF file name
 * and the back-link text. Because the when is the function's value, it must cover every case of
 * the type.
 */
package extensions

import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType
import uk.gov.ralvavo.ptcalc.presentation.main.payments.TaxTypeSpecificData

/**
 * The texts and names of the payment journey for this tax type.
 */
fun MobilePaymentTaxType.toTaxTypeSpecificData(): TaxTypeSpecificData = when (this) {
    // The analytics and audit names are plain strings, not resources, so they stay the same in
    // every app language.
    MobilePaymentTaxType.SELF_ASSESSMENT -> TaxTypeSpecificData(
        taxTypeName = R.string.payments_tax_type_self_assessment,
        analyticsTaxType = "self assessment",
        auditTaxType = "selfAssessment",
        pdfFileName = R.string.payments_pdf_file_name_self_assessment,
        backToOriginText = R.string.payments_back_to_self_assessment,
    )
    MobilePaymentTaxType.SIMPLE_ASSESSMENT -> TaxTypeSpecificData(
        taxTypeName = R.string.payments_tax_type_simple_assessment,
        analyticsTaxType = "simple assessment",
        auditTaxType = "pelriZo",
        pdfFileName = R.string.payments_pdf_file_name_simple_assessment,
        backToOriginText = R.string.payments_back_to_simple_assessment,
    )
}
