/*
 * Builds a TaxCreditsRenewalInputModel from the renewal flow currently stored in the repository,
 * or returns null when no flow is stored. Every field except the forename is turned into a string
 * and passed through quote. A missing income becomes the unquoted sentinel instead.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits

import uk.gov.ralvavo.ptcalc.app.data.TaxCreditsRenewalFlowRepository
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.quote

class TaxCreditRenewalInputModelFactory(
  private val taxCreditsRenewalFlowRepository: TaxCreditsRenewalFlowRepository,
) {

  fun createModel(): TaxCreditsRenewalInputModel? {
    return taxCreditsRenewalFlowRepository
      .value
      ?.let { renewalFlow ->
        val name = renewalFlow.getForename()
        val type = renewalFlow.type.code.quote()
        val hasPartner = renewalFlow.hasPartner.toString().quote()
        val postcode = renewalFlow.postcode.quote()
        val nino = renewalFlow.nationalInsuranceNumber.quote()
        val partnerNino = renewalFlow.partnerNationalInsuranceNumber.quote()
        // A missing income is passed as an unquoted -1
        val income = renewalFlow.income?.toString()?.quote() ?: "-1"
        val partnerIncome = renewalFlow.partnerIncome?.toString()?.quote() ?: "-1"

        // The arguments are positional, so this order must match the model's constructor; name is
        // sixth, not first.
        TaxCreditsRenewalInputModel(type, hasPartner, postcode, nino, partnerNino, name, income, partnerIncome)
      }
  }
}
