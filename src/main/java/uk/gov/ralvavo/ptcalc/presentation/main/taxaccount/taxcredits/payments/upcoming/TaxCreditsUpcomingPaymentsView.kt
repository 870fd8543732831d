/*
 * Gives TaxCreditsUpcomingPaymentsPresenter its view type; at runtime attach also requires a
 * TaxCreditsUpcomingPaymentsFragment.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.payments.upcoming

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.payments.TaxCreditsPaymentsView

interface TaxCreditsUpcomingPaymentsView : TaxCreditsPaymentsView
