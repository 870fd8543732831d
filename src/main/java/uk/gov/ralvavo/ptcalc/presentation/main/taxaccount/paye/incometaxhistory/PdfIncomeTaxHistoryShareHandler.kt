/*
 * Logs an analytics share event when the PAYE income tax history is downloaded as a PDF, passing
 * the medium the user chose.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.incometaxhistory

internal class PdfIncomeTaxHistoryShareHandler(
    private val viewModel: PayeIncomeTaxHistoryViewModel
) : (String) -> Unit {
    override operator fun invoke(sharedMedium: String) {
        viewModel.incomeTaxHistoryUseCase.eventClient.logShare(
            sharedMedium,
            "download paye history",
            "pdf",
            "paye history"
        )
    }
}
