@file:JvmName("HistoricPayeYourEmploymentRequests")

package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.payehistoricsummary.payehistoricyouremployment

import androidx.lifecycle.viewModelScope
import app.analytics6.TapEventUrl
import app.events2.OneShot
import dalretra.DalreTra
import dalretra.PaymentsViewMapper
import kotlinx.coroutines.launch
import paye.history.HistoricPayeViewModel
import taxyear.TaxYearFormatter
import util.logAuditEvent

/*
 * A past year's employment's taps (the two cases of R8's HistoricPayeYourEmploymentClickListener, which the screen's
 * form calls as the view model's members).
 */

/** The tax code card's "understand your tax code": logged, then the summary's explanation page (no link: nothing). */
fun HistoricPayeViewModel.onUnderstandYourTaxCodeTapped() {
    val summary = historicYearsSummary!!
    val link = summary.understandYourTaxCodeLink ?: return
    val taxYear = summary.taxYear
    tracker.firebaseAnalyticsClient.logTapUrl("understand your tax code", "paye your employment historic year $taxYear", TapEventUrl(link, true))
    tracker.splunkAuditClient.logAuditEvent("DeepLinkTap", "understandYourTaxCodeHistoricYear$taxYear")
    viewModelScope.launch { understandYourTaxCodeTapped(link) }
}

/**
 * "View payments": the employment's payments, newest first, as the previous payments screen shows them for that past
 * year, kept in the previous payments holder before that screen opens.
 */
fun HistoricPayeViewModel.viewPaymentsTapped() {
    val income = findSelectedSummary()!!
    val summary = historicYearsSummary!!
    val view = PaymentsViewMapper.buildViewData(income, TaxYearFormatter.format(summary.taxYear))
    dalreTraRepository.state = DalreTra(view.paymentsFrom, view.employerName, view.amount, view.taxYear, null, ArrayList(view.dalreTra),
        view.amountYearToDate, view.taxAmountYearToDate, view.nationalInsuranceAmountYearToDate, summary.taxYear)
    mutableSelection.value = OneShot(HistoricPayeViewModel.Destination.VIEW_PAYMENTS)
}
