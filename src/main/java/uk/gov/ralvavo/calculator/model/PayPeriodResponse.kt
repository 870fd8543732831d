package uk.gov.ralvavo.calculator.model

import calculatormodel.BandBreakdown

/**
 * The calculator's figures for one pay period (yearly, monthly, four-weekly or weekly) of a
 * [calculatormodel.CalculatorResponse], in pounds rounded to the penny.
 */
data class PayPeriodResponse(
    val payPeriod: PayPeriod,
    val grossPay: Double,
    /** The tax-free allowance (0 for a K code). */
    val taxFree: Double,
    /** What a K code adds to the taxable pay; null for other codes. */
    val kCodeAdjustment: Double?,
    val taxableIncome: Double,
    /** The income tax paid at each rate (the rate as a fraction, e.g. 0.2). */
    val taxBreakdown: List<BandBreakdown>,
    val incomeTax: Double,
    /** The tax was cut to half the pay (the limit on what a K code may take). */
    val maxTaxAmountExceeded: Boolean,
    val nationalInsurance: Double,
    val pensionContribution: Double,
    val studentLoan: Double,
    val postgraduateLoan: Double,
    /** Pension contribution and loan repayments together. */
    val otherDeductions: Double,
    /** Income tax, National Insurance and the other deductions. */
    val totalDeductions: Double,
    val takeHome: Double,
)
