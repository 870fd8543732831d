/*
 * Logs an analytics share event when the PAYE payments list is shared as a PDF, passing the chosen
 * medium along with fixed PDF labels.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.employmentlist

internal class PdfSharedMediumHandler(private val viewModel: PayeEmploymentListViewModel) : (String) -> Unit {
    override operator fun invoke(sharedMedium: String) {
        viewModel.useCase.eventAnalyticsClient.logShare(
            sharedMedium,
            "shared PDF",
            "PDF",
            "paye all payments"
        )
    }
}
