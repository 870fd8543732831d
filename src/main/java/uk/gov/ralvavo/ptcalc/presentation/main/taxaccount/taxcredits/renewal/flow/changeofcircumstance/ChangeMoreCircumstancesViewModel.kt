/*
 * Holds the state for the report-more-changes screen: a title resource, a summary built once from
 * the renewal-flow repository at construction, and LiveData for navigation events and an error
 * message. The fragment writes the mutable navigation and error fields directly and observes their
 * read-only views. navigateToTaxCreditsWeb is the shared route to the renewal web page, used by
 * both the exit option and the listener.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.flow.changeofcircumstance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.data.TaxCreditsRenewalFlowRepository
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.transformDateFormat
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.FormattedString
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

class ChangeMoreCircumstancesViewModel(
    val analytics: ChangeOfCircumstancesAnalytics,
    taxCreditsRenewalFlowRepository: TaxCreditsRenewalFlowRepository
) : ViewModel() {

    enum class Destination {
        CHANGE_OF_CIRCUMSTANCES, TAX_CREDITS_RENEWAL_WEB
    }

    val titleRes = R.string.report_a_change

    val mutableNavigation = MutableLiveData<UiEvent<Destination>>()
    val navigationEvents: LiveData<UiEvent<Destination>> = mutableNavigation

    private val mutableSummaryString = MutableLiveData<FormattedString>()
    val summary: LiveData<FormattedString> = mutableSummaryString

    val mutableErrorMessage = MutableLiveData<Int>()
    val errorMessage: LiveData<Int> = mutableErrorMessage

    init {

        // Read only once. When the repository holds no value, summary never receives one, and the
        // fragment leaves the message text as inflated.
        val repoData = taxCreditsRenewalFlowRepository.value
        repoData?.let { taxCreditsRenewalFlow ->

            val dob = taxCreditsRenewalFlow.nationalInsuranceNumber?.transformDateFormat(
                "dd/MM/yyyy",
                "dd MMMM yy"
            ) ?: ""

            val partnerDob =
                taxCreditsRenewalFlow.partnerNationalInsuranceNumber?.transformDateFormat(
                    "dd/MM/yyyy",
                    "dd MMMM yy"
                ) ?: ""

            // Each value goes through transformDateFormat with the patterns dd/MM/yyyy and dd MMMM
            // yy, and a null becomes an empty string. The values are listed dob first, then
            // partnerDob.
            mutableSummaryString.value = FormattedString(
                R.string.reportCircumstanceMessage,
                listOf(dob, partnerDob)
            )
        }
    }

    fun navigateToTaxCreditsWeb() {
        mutableNavigation.value =
            UiEvent(Destination.TAX_CREDITS_RENEWAL_WEB)
    }
}
