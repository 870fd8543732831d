/*
 * Serializable holder of the string fields of one tax credits renewal. Only renewalType is
 * read-only, and the two rti fields are the only ones that cannot be null.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits

import java.io.Serializable

data class TaxCreditsRenewalInputModel(
    val renewalType: String?,
    var hasPartner: String?,
    var mainApplicantNino: String?,
    var startDate: String?,
    var endDate: String?,
    var renewalNumber: String?,
    var rtiMainApplicant: String,
    var rtiPartner: String
) : Serializable
