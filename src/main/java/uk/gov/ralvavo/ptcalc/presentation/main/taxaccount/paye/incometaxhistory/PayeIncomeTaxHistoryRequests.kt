package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.incometaxhistory

import android.content.Context
import android.view.View
import app.account.model.UserDetails
import app.assessment.HistoricIncome
import app.assessment.TaxYearIncome
import app.events2.OneShot
import app.incometax.history.ErrorState
import app.incometax.history.HistoricalEmployment
import app.incometax.history.ShutteredState
import app.incometax.history.SuccessState
import app.incometax.history.TaxYearHistoryContent
import app.incometax.history.TaxYearHistoryItem
import app.text.TextResource
import app.text.TextValue
import formatting.DateUtils.formatAmount
import java.io.File
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import result.PayeIncomeTaxHistoryResult
import uk.gov.ralvavo.ptcalc.common.R

/*
 * What the income tax history screen's view model does (the first commit names its coroutine class,
 * PayeIncomeTaxHistoryViewModel$getIncomeTaxHistory$1, and holds no body; LoadIncomeTaxHistory.kt is the loader in
 * another form): the history fetched through PayeIncomeTaxHistoryCommand as the list's years, the tapped year, and the
 * PDF of the drawn pages.
 */

/** The history fetched: each year as the list shows it; a shuttered service its message; else the error (a retry where a call failed). */
suspend fun PayeIncomeTaxHistoryViewModel.getIncomeTaxHistory() {
    mutableUiState.value = when (val result = payeService.execute()) {
        is PayeIncomeTaxHistoryResult.Success ->
            SuccessState(TaxYearHistoryContent(incomeTaxHistoryResult, ArrayList(result.history.taxYears.map(::toItem))))
        is PayeIncomeTaxHistoryResult.Shuttered -> ShutteredState(result.state)
        PayeIncomeTaxHistoryResult.MissingNino -> ErrorState(false)
        else -> ErrorState(true)
    }
}

/** A year's card: "6 April 2023 to 5 April 2024", its incomes, and the view-summary button where it has any. */
private fun toItem(year: TaxYearIncome): TaxYearHistoryItem {
    val years = listOf(year.taxYear.toString(), (year.taxYear + 1).toString())
    val incomes = year.incomes?.takeIf { it.isNotEmpty() }
    return TaxYearHistoryItem(
        TextResource(R.string.paye_history_select_tax_years, years),
        incomes?.map(::toEmployment),
        incomes?.let { TextResource(R.string.paye_history_summary_button, years) },
        year.taxYear,
    )
}

/** An employment or pension as the card's rows show it; what the service left out reads "Not available" (an end date: "Not applicable"). */
private fun toEmployment(income: HistoricIncome): HistoricalEmployment {
    val start = income.startDate?.let(::displayDate)
    val end = income.endDate?.let(::displayDate)
    return HistoricalEmployment(
        income.name,
        PayeIncomeTaxHistoryViewModel.toDisplayValue(income.payrollNumber),
        available(income.payeReference),
        amount(income.amount),
        amount(income.taxAmount),
        available(start), available(start),
        PayeIncomeTaxHistoryViewModel.toDisplayValue(end), PayeIncomeTaxHistoryViewModel.toDisplayValue(end),
        available(income.taxCode),
        income.isPension,
    )
}

private fun available(text: String?) =
    if (text == null) TextValue(null, R.string.paye_history_not_available, 1) else TextValue(text, null, 2)

private fun amount(amount: BigDecimal?) =
    if (amount == null) TextResource(R.string.paye_history_not_available)
    else TextResource(R.string.placeholder_formatted_string, formatAmount(amount, true, 0))

private fun displayDate(date: Date) = SimpleDateFormat("d MMMM yyyy", Locale.UK).format(date)

/** The year tapped: the one a past year's summary opens on. */
fun PayeIncomeTaxHistoryViewModel.setTaxYear(taxYear: Int) {
    taxYearProvider.filterYear = taxYear
}

fun PayeIncomeTaxHistoryViewModel.sendHistoryState(destination: PayeIncomeTaxHistoryViewModel.Destination) {
    mutableHistoryState.value = OneShot(destination)
}

/** The PDF of the drawn pages (none without the user's name and NI number), written to [dir]; once written, the screen shares it. */
fun PayeIncomeTaxHistoryViewModel.onDownloadIncomeTaxHistoryClicked(context: Context, pages: List<View>?, dir: File, fileName: String) {
    if (pages == null) return
    val file = pdfGenerator.createPdf(context, pages, dir, fileName, PdfIncomeTaxHistoryShareHandler(this)) ?: return
    mutableEvents.value = OneShot(file)
}

/** The address as the PDF's first page shows it: its lines and postcode, one a line. */
val UserDetails.address: String
    get() = listOfNotNull(addressLine1, addressLine2, addressLine3, addressLine4, addressLine5, addressPostcode).joinToString("\n")
