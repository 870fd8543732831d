package uk.gov.ralvavo.calculator.model

/**
 * The calculator's figures for one pay period (yearly, monthly, four-weekly or weekly) of a
 * [calculatormodel.CalculatorResponse]; the result screens that read them are not built yet.
 */
class PayPeriodResponse
