/*
 * Mutable holder for the calculator's input form: the salary as both a number and its text, tax
 * code, age text, hours, a pay period that defaults to yearly, and two flags.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.input

import uk.gov.ralvavo.calculator.model.PayPeriod

class TaxCalculatorInputState(
        var amount: Int? = null,
        var amountText: String? = null,
        var taxCode: String? = null,
        var ageText: String? = null,
        var isEnteredByUser: Boolean = false,
        var payPeriod: PayPeriod = PayPeriod.YEARLY,
        var isOverStatePensionAge: Boolean = false,
        var hours: String? = null
)
