package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.webrenewal

import android.content.Context
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.data.TaxCreditsRenewalFlowRepository
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.flow.RenewalReceivedScreenViewModel

/**
 * The renewal summary's page (written from its caller, TaxCreditsRenewalSummaryPresenter): the renewal received, for the
 * claim the renewal was made for (its NI numbers), what happens next and the renewal's reference.
 */
class RenewalReceivedViewModelFactory(
    private val context: Context,
    private val flowRepository: TaxCreditsRenewalFlowRepository
) {
    fun create(): RenewalReceivedScreenViewModel = RenewalReceivedScreenViewModel().apply {
        val flow = flowRepository.value
        title = context.getString(R.string.tax_credits_renewal_received_title)
        message = context.getString(R.string.tax_credits_renewal_received_message,
            listOfNotNull(flow?.nationalInsuranceNumber, flow?.partnerNationalInsuranceNumber).joinToString(", "))
        footer = context.getString(R.string.tax_credits_renewal_received_next)
        // The renewal's reference, as the renewal's input model names it (the flow's forename), for the summary's audit.
        renewalReferenceNumber = flow?.getForename()
    }
}
