/*
 * Immutable value pairing a PayPeriod with a CalculatorResponse, using data-class equality.
 */
package uk.gov.ralvavo.ptcalc.app.data.taxcalculator

import calculatormodel.CalculatorResponse
import uk.gov.ralvavo.calculator.model.PayPeriod

data class TaxCalculation(val payPeriod: PayPeriod, val response: CalculatorResponse)
