package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

/**
 * Click action that asks the PAYE view model to open the link about what PAYE is.
 */
internal class WhatIsPayeAction(
private val fragment: PayeFragment,
) : () -> Unit {
  override fun invoke() {
    val paye = fragment.viewModel
    paye.onLinkClicked(PayeLinkHandler.Link.WHAT_IS_PAYE)
  }
}
