@file:JvmName("DalreTraRequests")

package dalretra

import android.content.Context
import android.view.View
import app.account.model.User
import app.events2.OneShot
import app.receiver.ServiceHolder
import com.github.doyaaaaaken.kotlincsv.dsl.csvWriter
import dates.DateUtils
import formatting.DateUtils.formatAmount
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.previous.CreateCsvShareCallback
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.previous.CsvWriterConfig
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.previous.PdfFileShareCallback
import java.io.File
import java.math.BigDecimal
import java.util.Locale

/*
 * The previous payments screen's work (the members the screen calls on its view model, which the first commit lacks):
 * the kept payments as the screen shows them, the PDF and the CSV of them, each written file handed to the screen to
 * share (the view model's error state carries the file).
 */

/**
 * The payments the employment screen kept (the holder's DalreTra) as the screen's state: none kept, or none listed, is
 * NoPayments; a past year's (it names its year) is a HistoricYear; the current year's keeps its latest payment.
 */
fun load(viewModel: DalreTraViewModel) {
    val kept = viewModel.dalreTraRepository.state as DalreTra?
    viewModel.state = kept
    val payments = kept?.dalreTra?.filterIsInstance<PreviousPayment>()
    viewModel.liveState.value = when {
        kept == null || payments.isNullOrEmpty() -> NoPayments.INSTANCE
        kept.historicTaxYear != null -> HistoricYear(kept.paymentsFrom, kept.taxYear, payments, kept.amountYearToDate,
            kept.taxAmountYearToDate, kept.nationalInsuranceAmountYearToDate, totalMismatch(kept, payments))
        else -> CurrentYear(kept.paymentsFrom, kept.taxYear, kept.latestPayment, payments, kept.amountYearToDate,
            kept.taxAmountYearToDate, kept.nationalInsuranceAmountYearToDate, totalMismatch(kept, payments),
            payments.count { it.futurePayment } > 1)
    }
}

/** Whether the listed payments' taxable pay falls short of (or exceeds) the year's taxable pay so far. */
private fun totalMismatch(kept: DalreTra, payments: List<PreviousPayment>): Boolean =
    payments.filterNot { it.futurePayment }.sumOf { it.taxableIncome ?: BigDecimal.ZERO }.compareTo(kept.amountYearToDate) != 0

/** The screen seen (the view model lives as long as the PAYE graph): the payments kept now, and its screen view. */
fun DalreTraViewModel.onScreenView() {
    load(this)
    analytics.eventAnalyticsClient.logScreenView("paye previous payments")
}

/** What the PDF shows: whose payments, the employer, the payments newest first, their totals and the year's pay so far. */
fun DalreTraViewModel.prepareDataForPdf(): DalreTraPdfData? {
    val kept = state ?: return null
    val payments = sortedPayments().filterIsInstance<PreviousPayment>().filterNot { it.futurePayment }
    val totals = DalreTraPdfTotalsData(payments.sumOf { it.taxableIncome ?: BigDecimal.ZERO },
        payments.sumOf { it.incomeTaxAmount ?: BigDecimal.ZERO }, kept.amountYearToDate,
        payments.sumOf { it.nationalInsuranceAmount ?: BigDecimal.ZERO })
    val name = (userRepository.state as User?)?.userDetails?.fullName ?: ""
    return DalreTraPdfData(name, kept.employerName, kept.amount, payments, buildFileName(kept.employerName, "pdf"), totals,
        totalMismatch(kept, payments))
}

/** The PDF of the drawn pages, written to [dir]; once written, the screen shares it (a choice of app is logged). */
fun DalreTraViewModel.createPdf(context: Context, pages: List<View>, dir: File, fileName: String) {
    val file = pdfFactory.createPdf(context, pages, dir, fileName, PdfFileShareCallback(this)) ?: return
    errorState.value = OneShot(file)
}

/**
 * The payments as CSV in [dir] (ISO-8859-1): the [headers] row, then each paid payment newest first, its day in
 * [locale]'s words and its amounts in pounds and pence; once written, the screen shares it.
 */
fun DalreTraViewModel.createCsv(dir: File, headers: List<String>, locale: Locale) {
    val kept = state ?: return
    val rows = mutableListOf<List<Any?>>(headers)
    sortedPayments().filterIsInstance<PreviousPayment>().filterNot { it.futurePayment }.forEach { payment ->
        val day = java.text.SimpleDateFormat("d MMMM yyyy", locale).apply { timeZone = payment.date.timeZone }.format(payment.date.time)
        rows += listOf(day, formatAmount(payment.taxableIncome, true, 0), formatAmount(payment.incomeTaxAmount, true, 0),
            formatAmount(payment.nationalInsuranceAmount, true, 0))
    }
    val file = File(dir, buildFileName(kept.employerName, "csv"))
    try {
        csvWriter(CsvWriterConfig).writeAll(rows, file)
    } catch (e: java.io.IOException) {
        crashReportingClient.recordException { e }
        return
    }
    val onShared = CreateCsvShareCallback(this)
    sharedDataEventManager.holder = ServiceHolder({ medium: Any? -> onShared(medium as String) })
    errorState.value = OneShot(file)
}
