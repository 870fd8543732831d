/*
 * Gives TaxCreditsDalreTraPresenter its own view type, adding no members to
 * TaxCreditsPaymentsView.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.payments.previous

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.payments.TaxCreditsPaymentsView

interface TaxCreditsDalreTraView : TaxCreditsPaymentsView
