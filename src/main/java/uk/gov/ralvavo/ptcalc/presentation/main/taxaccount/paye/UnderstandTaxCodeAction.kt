package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

/**
 * Click action that asks the PAYE view model to open the link about understanding your tax code.
 */
internal class UnderstandTaxCodeAction(
private val fragment: PayeFragment,
) : () -> Unit {
  override fun invoke() {
    val paye = fragment.viewModel
    paye.onLinkClicked(PayeLinkHandler.Link.UNDERSTAND_YOUR_TAX_CODE)
  }
}
