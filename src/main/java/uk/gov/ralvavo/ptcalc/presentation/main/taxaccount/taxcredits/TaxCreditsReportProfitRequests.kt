package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits

import androidx.lifecycle.viewModelScope
import app.account.model.User
import app.events2.OneShot
import app.text.TextResource
import kotlinx.coroutines.launch
import sessionresult.SessionResult
import uk.gov.ralvavo.ptcalc.R

/*
 * The report-profit card's work (job 57; the first commit names its coroutine class, TaxCreditsReportProfitViewModel$1,
 * whose body stands in CoroutineBlock's last case, and holds no button's reportYourProfit).
 */

/**
 * Each user the repository publishes: when the summary asks for the actual self-employed profit, the card says who must
 * report it (the claimant, the partner, or both) and by when.
 */
fun launchCollectProfitInfo(viewModel: TaxCreditsReportProfitViewModel) {
    viewModel.viewModelScope.launch {
        viewModel.userRepository.state3.collect { value ->
            val info = (value as User? ?: return@collect).taxCreditsSummary.profitInfo ?: return@collect
            // As the first commit's body (CoroutineBlock's last case): the claimant alone, the partner alone, and every
            // other pair (both, or neither) the text for both.
            val template = when {
                info.applicantReports && !info.partnerReports -> R.string.tax_credits_report_profit_you
                info.partnerReports && !info.applicantReports -> R.string.tax_credits_report_profit_partner
                else -> R.string.tax_credits_report_profit_both
            }
            viewModel.mutableSummary.value = TextResource(template, info.deadline)
        }
    }
}

/** The button: the tap is tracked, then the reporting page opens in a signed-in web session when one can be had. */
fun launchReportYourProfit(viewModel: TaxCreditsReportProfitViewModel) {
    val link = (viewModel.userRepository.state as User?)?.taxCreditsSummary?.profitInfo?.link ?: return
    viewModel.analytics.trackDeepLinkTap("report actual profit", "reportActualProfit", "tcsummary_report_actual_profit")
    viewModel.viewModelScope.launch {
        val result = viewModel.sessionCommand.execute(link)
        viewModel.mutableLoading.value = OneShot(if (result is SessionResult.Success) result.session else link)
    }
}
