package uk.gov.ralvavo.calculator.utils

import app.tax.band.EmployeeNIBand
import uk.gov.ralvavo.calculator.model.TaxYear

/**
 * Yearly rates besides the income tax bands ([TaxBands]): employee (class 1) National Insurance from the
 * primary threshold to the upper earnings limit and above it; student and postgraduate loan thresholds.
 * Public rates of each year; a part year (from July or November 2022, from January 2024) has its own.
 */
internal object Rates {

    fun employeeNIBands(taxYear: TaxYear): List<EmployeeNIBand> = when (taxYear) {
        TaxYear.TWENTY_TWENTY -> ni(9500.0, 50000.0, 0.12, 0.02)
        TaxYear.TWENTY_TWENTY_ONE -> ni(9568.0, 50270.0, 0.12, 0.02)
        TaxYear.TWENTY_TWENTY_TWO -> ni(9880.0, 50270.0, 0.1325, 0.0325)
        TaxYear.TWENTY_TWENTY_TWO_JULY -> ni(12570.0, 50270.0, 0.1325, 0.0325)
        TaxYear.TWENTY_TWENTY_TWO_NOVEMBER, TaxYear.TWENTY_TWENTY_THREE -> ni(12570.0, 50270.0, 0.12, 0.02)
        TaxYear.TWENTY_TWENTY_THREE_JANUARY -> ni(12570.0, 50270.0, 0.10, 0.02)
        TaxYear.TWENTY_TWENTY_FOUR, TaxYear.TWENTY_TWENTY_FIVE -> ni(12570.0, 50270.0, 0.08, 0.02)
    }

    private fun ni(primaryThreshold: Double, upperLimit: Double, mainRate: Double, upperRate: Double) = listOf(
        EmployeeNIBand(primaryThreshold, upperLimit, mainRate),
        EmployeeNIBand(upperLimit, -1.0, upperRate),
    )

    /** Yearly repayment thresholds of student loan plans 1, 2 and 4 (9% above them). */
    fun studentLoanThresholds(taxYear: TaxYear): DoubleArray = when (taxYear.year) {
        2020 -> doubleArrayOf(19390.0, 26575.0, 19390.0)
        2021 -> doubleArrayOf(19895.0, 27295.0, 25000.0)
        2022 -> doubleArrayOf(20195.0, 27295.0, 25375.0)
        2023 -> doubleArrayOf(22015.0, 27295.0, 27660.0)
        2024 -> doubleArrayOf(24990.0, 27295.0, 31395.0)
        else -> doubleArrayOf(26065.0, 28470.0, 32745.0)
    }

    const val STUDENT_LOAN_RATE = 0.09
    const val POSTGRADUATE_LOAN_THRESHOLD = 21000.0
    const val POSTGRADUATE_LOAN_RATE = 0.06

    /** The income above which the personal allowance falls by £1 for every £2. */
    const val TAPER_THRESHOLD = 100000.0

    /** The yearly pension annual allowance (£60,000 from 2023-24, £40,000 before). */
    fun pensionAnnualAllowance(taxYear: TaxYear) = if (taxYear.year >= 2023) 60000.0 else 40000.0
}
