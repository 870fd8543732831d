package uk.gov.ralvavo.ptcalc.presentation.common.ui

/**
 * The middle generation's dialog handler, which its web renewal screen is given (TaxCreditsRenewalWebViewFragment's
 * dialogHandler); the screen calls none of its members.
 */
class HmrcDialogHandler
