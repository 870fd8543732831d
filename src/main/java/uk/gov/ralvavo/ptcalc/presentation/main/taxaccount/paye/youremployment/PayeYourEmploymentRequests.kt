@file:JvmName("PayeYourEmploymentRequests")

package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.youremployment

import androidx.lifecycle.viewModelScope
import app.events2.OneShot
import app.income.view.EmploymentBenefits
import app.settings2.DialogStateHolder
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState
import formatting.DateUtils
import kotlinx.coroutines.launch
import uk.gov.ralvavo.components.organism.editable.EditableListView
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.CompanyBenefitType
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeLinkHandler

/*
 * The your-employment screen's web links (the view model's coroutines, which the first commit names as classes it
 * lacks): each tap is logged, then the page opens through a signed-in web session (the plain link when none can be had).
 */

private const val SCREEN = "your employment"

/** One of the summary's links (the tax code explanation, a missing company benefit or car). */
fun openLink(viewModel: PayeYourEmploymentViewModel, link: PayeLinkHandler.Link) {
    val url = viewModel.payeViewModel.urlFor(link, viewModel.dataSource) ?: return
    viewModel.trackingContext.analyticsClient.logAction(SCREEN, "tap", link.label)
    viewModel.viewModelScope.launch { viewModel.mutableLinkEvent.value = OneShot(viewModel.payeViewModel.getSingleSignOnUrl(url)) }
}

/** The employment's estimated income page (the first commit's coroutine, OnUpdateIncomeEstimateClicked.kt). */
fun openUpdateIncomeEstimate(viewModel: PayeYourEmploymentViewModel) {
    viewModel.viewModelScope.launch { viewModel.onUpdateIncomeEstimateClicked() }
}

/** The employer's details page (the first commit's coroutine, OnUpdateEmployerClicked.kt); nothing opens without a link. */
fun openUpdateEmployer(viewModel: PayeYourEmploymentViewModel) {
    viewModel.viewModelScope.launch { viewModel.onUpdateEmployerClicked() }
}

/** The summary's links by the screen's card taps (the missing company benefit and car cards). */
fun PayeYourEmploymentViewModel.onLinkClicked(link: PayeLinkHandler.Link) = openLink(this, link)

/**
 * The employment's company benefits as the editable list's rows: the benefit, its amount, and an update-or-remove
 * action that opens the benefit's change page (the deep-link event).
 */
fun PayeYourEmploymentViewModel.createCompanyBenefitsElv(): List<EditableListView.Item> {
    val benefits: EmploymentBenefits = contentState.value?.employmentBenefits ?: return emptyList()
    return benefits.benefits.map { benefit ->
        val (label, link) = when (benefit.benefitType) {
            CompanyBenefitType.CAR -> "Car benefit" to benefits.changeCarBenefitLink
            CompanyBenefitType.MEDICAL -> "Medical benefit" to benefits.changeMedicalBenefitLink
            else -> "Other benefits" to benefits.changeOtherBenefitLink
        }
        EditableListView.Item(label, DateUtils.formatAmount(benefit.amount, true, 0), "Update or remove") {
            trackingContext.analyticsClient.logAction(SCREEN, "tap", "update or remove ${label.lowercase()}")
            viewModelScope.launch { mutableDeepLinkEvent.value = OneShot(payeViewModel.getSingleSignOnUrl(link)) }
        }
    }
}

/** Why the income is an estimate: the message dialog (the screen shows what the dialog event holds). */
fun PayeYourEmploymentViewModel.onWhyEstimateClicked() {
    val message = DialogMessage.MultiLineMessage(arrayListOf(R.string.paye_your_employment_income_why_estimate_description_1,
        R.string.paye_your_employment_income_why_estimate_description_2))
    mutableUiState.value = OneShot(object : DialogStateHolder(DialogState(R.drawable.ic_info, R.string.paye_your_employment_income_why_estimate,
        message, 0, null, null, 0, false, 504)) {})
}

/**
 * The payments tab's view-more button (R8's shared click listener, case 3): the employment's payments as the previous
 * payments screen shows them, kept for it, then that screen.
 */
fun PayeYourEmploymentViewModel.onViewMorePaymentsClicked() {
    val summary = dataSource ?: return
    val income = summary.findIncome(contentState.value?.uuid ?: return, false) ?: return
    val taxYear = app.text.TextResource(R.string.paye_tax_year_range, listOf(summary.taxYear.toString(), (summary.taxYear + 1).toString()), null)
    infoProvider.state = dalretra.PaymentsViewMapper.buildViewData(income, taxYear)
    mutableNoticeState.value = OneShot(R.id.action_payeYourEmploymentFragment_to_dalreTraFragment)
}
