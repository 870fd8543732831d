package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits

import androidx.lifecycle.viewModelScope
import app.account.model.User
import app.events2.OneShot
import kotlinx.coroutines.launch
import sessionresult.SessionResult

/*
 * The report-profit card's work (job 57; the first commit names its coroutine class, TaxCreditsReportProfitViewModel$1,
 * whose collector R8 merged into CoroutineBlock's last case, now the view model's showProfitInfo; it holds no button's
 * reportYourProfit).
 */

/** Each user the repository publishes sets the card's text (who must report the actual self-employed profit). */
fun launchCollectProfitInfo(viewModel: TaxCreditsReportProfitViewModel) {
    viewModel.viewModelScope.launch {
        viewModel.userRepository.state3.collect { value -> viewModel.showProfitInfo(value as User? ?: return@collect) }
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
