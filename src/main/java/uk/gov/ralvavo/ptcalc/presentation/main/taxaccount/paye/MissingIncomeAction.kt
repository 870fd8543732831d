package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

/**
 * Click action that asks the PAYE view model to open the missing income link.
 */
internal class MissingIncomeAction(
private val fragment: PayeFragment,
) : () -> Unit {
  override fun invoke() {
    val paye = fragment.viewModel
    paye.onLinkClicked(PayeLinkHandler.Link.MISSING_INCOME)
  }
}
