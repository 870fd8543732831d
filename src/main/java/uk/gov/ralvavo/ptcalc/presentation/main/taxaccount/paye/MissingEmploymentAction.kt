package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

/**
 * Click action that asks the PAYE view model to open the missing employment link.
 */
internal class MissingEmploymentAction(
private val fragment: PayeFragment,
) : () -> Unit {
  override fun invoke() {
    val paye = fragment.viewModel
    paye.onLinkClicked(PayeLinkHandler.Link.MISSING_EMPLOYMENT)
  }
}
