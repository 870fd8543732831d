/*
 * Fixes displayNext to true on TaxCreditsPaymentsFactory, unlike TaxCreditsDalreTraFactory;
 * TaxCreditsUpcomingPaymentsPresenter uses it when attach receives no model.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.payments.upcoming

import android.content.Context

import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.payments.TaxCreditsPaymentsFactory

class TaxCreditsUpcomingPaymentsFactory(userRepository: UserRepository, context: Context) :
    TaxCreditsPaymentsFactory(displayNext = true, userRepository, context)
