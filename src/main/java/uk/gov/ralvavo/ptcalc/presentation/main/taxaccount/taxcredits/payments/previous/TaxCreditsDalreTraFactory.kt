/*
 * Fixes displayNext to false on TaxCreditsPaymentsFactory; TaxCreditsDalreTraPresenter calls it to
 * build a model when attach gets null.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.payments.previous

import android.content.Context

import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.payments.TaxCreditsPaymentsFactory

class TaxCreditsDalreTraFactory(userRepository: UserRepository, context: Context) :
    TaxCreditsPaymentsFactory(displayNext = false, userRepository, context)
