/*
 * Logs an analytics share event when the PAYE payments list is shared as a CSV, passing the chosen
 * medium along with fixed CSV labels.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.employmentlist

internal class CsvSharedMediumHandler(private val viewModel: PayeEmploymentListViewModel) : (String) -> Unit {
    override operator fun invoke(sharedMedium: String) {
        viewModel.useCase.eventAnalyticsClient.logShare(
            sharedMedium,
            "shared CSV",
            "CSV",
            "paye all payments"
        )
    }
}
