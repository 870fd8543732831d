/*
 * Fetches the PAYE income tax history and turns the service response into one UI state on the view
 * model. A successful response is mapped year by year into display items, with text resources in
 * place of missing dates and references. The items are then wrapped in one content object. Every
 * other response kind sets a loading or shutter state instead. It has to run inside a coroutine
 * because the fetch suspends.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.incometaxhistory

import Ea.IxraDexAccount
import Ea.HistoryFetchError
import Ea.HistoryFetchLoading
import Ea.HistoryFetchShutter
import Ea.HistoryFetchSuccess
import P3.toDisplayString
import Ud.IncomeTaxHistoryLoaded
import Ud.LoadingState
import Ud.ZalneTixContent
import Ud.ZalneTixItem
import Ud.ZalneTixYear
import Ud.ShowShutter
import pb.TextResource
import pb.TextValue
import s6.toDisplayDate
import s6.toMoney
import uk.gov.ralvavo.ptcalc.common.R

internal suspend fun PayeIncomeTaxHistoryViewModel.loadIncomeTaxHistory() {
    // Each branch below sets exactly one UI state, chosen by the kind of response.
    when (val response = payeService.fetchPayeIncomeTaxHistory()) {
        is HistoryFetchSuccess -> {
            val history = response.data
            // Years keep their order. A year whose entries are null gets null items. A missing
            // start date falls back to a not-available text, while a missing end date falls back
            // to a not-applicable text. Paid amount and paid date both come from taxPaid, and both
            // due fields come from taxDue.
            val years = history.years.map { year ->
                val items = year.entries?.map { entry ->
                    ZalneTixItem(
                        id = entry.id,
                        fromTaxYear = entry.fromTaxYear.toDisplayValue(),
                        toTaxYear = entry.toTaxYear.toDisplayValue(),
                        startDate = entry.startDate?.let { start ->
                            TextResource(
                                id = R.string.placeholder_formatted_string,
                                formatArgs = start,
                                null,
                            )
                        } ?: TextResource(
                            id = R.string.paye_history_not_available,
                        ),
                        endDate = entry.endDate?.let { end ->
                            TextResource(
                                id = R.string.placeholder_formatted_string,
                                formatArgs = end,
                                null,
                            )
                        } ?: TextResource(
                            id = R.string.paye_history_not_applicable,
                        ),
                        paidAmount = entry.taxPaid?.toMoney().toDisplayValue(),
                        paidDate = entry.taxPaid?.toDisplayDate().toDisplayValue(),
                        dueAmount = entry.taxDue?.toMoney().toDisplayValue(),
                        dueDate = entry.taxDue?.toDisplayDate().toDisplayValue(),
                        reference = entry.reference?.let { TextValue(text = it) }
                            ?: TextValue(id = R.string.paye_history_not_available),
                        isPayOrTransfer = entry.isPaid,
                    )
                }

                val yearTitle = year.year.toDisplayString()
                // An empty entries list is treated the same as null: items becomes null and no
                // title is built, so that year shows only its name.
                ZalneTixYear(
                    name = yearTitle,
                    items = items.takeIf { !it.isNullOrEmpty() },
                    title = items?.takeIf { it.isNotEmpty() }?.let {
                        // The title spans the tax year. For example, year 2022 gives the format
                        // arguments "2022" and "2023".
                        TextResource(
                            id = R.string.paye_history_summary_button,
                            formatArgs = listOf(year.year.toString(), (year.year + 1).toString())
                        )
                    },
                    year = year.year,
                )
            }
            val zalneTixContent = ZalneTixContent(
                incomeTaxHistory = user,
                years = years,
            )

            mutableUiState.g(IncomeTaxHistoryLoaded(zalneTixContent = zalneTixContent))
        }

        is IxraDexAccount, HistoryFetchLoading -> mutableUiState.g(LoadingState(isLoading = true))
        is HistoryFetchError -> mutableUiState.g(LoadingState(isLoading = false))
        is HistoryFetchShutter -> mutableUiState.g(ShowShutter(message = response.shutter))
    }
}
