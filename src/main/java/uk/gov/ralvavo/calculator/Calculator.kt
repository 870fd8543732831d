/*
 * Turns one job's pay into yearly figures and then splits them into per-period results. run
 * validates the input, annualises the pay, takes the pension off to get adjusted income, applies
 * the allowance (tapered for the default code), taxes the rest by band or at one rate, caps K-code
 * tax, and adds National Insurance and loan repayments. One mutable clarification list collects
 * notes throughout and the loan helpers append to it, so any merge of their notes must come after
 * both run. Figures holds the yearly totals and per produces each period.
 */
package uk.gov.ralvavo.calculator

import uk.gov.ralvavo.calculator.utils.convertWageToYearly
import app.model.PensionContribution
import app.model.StudentLoanPlans
import app.tax.band.Band
import calculatormodel.BandBreakdown
import calculatormodel.CalculatorResponse
import java.math.BigDecimal
import java.math.RoundingMode
import uk.gov.ralvavo.calculator.exception.InvalidHoursException
import uk.gov.ralvavo.calculator.exception.InvalidWagesException
import uk.gov.ralvavo.calculator.model.Country
import uk.gov.ralvavo.calculator.model.PayPeriod
import uk.gov.ralvavo.calculator.model.PayPeriodResponse
import uk.gov.ralvavo.calculator.model.TaxYear
import uk.gov.ralvavo.calculator.model.pension.PensionMethod
import uk.gov.ralvavo.calculator.utils.Rates
import uk.gov.ralvavo.calculator.utils.TaxBands
import uk.gov.ralvavo.calculator.utils.clarification.Clarification
import uk.gov.ralvavo.calculator.utils.taxcode.TaxCode
import uk.gov.ralvavo.calculator.utils.taxcode.toTaxCode

/**
 * Take-home pay of one job: income tax (Scottish rates for a Scottish tax payer), employee National
 * Insurance (none over State Pension age), a pension contribution taken before tax, and student and
 * postgraduate loan repayments. The pay is made yearly, worked out for the year and shared out over
 * the weeks, four-week periods and months of the year.
 *
 * @param wages the pay for one [payPeriod]; for [PayPeriod.HOURLY] and [PayPeriod.DAILY],
 *   [howManyAWeek] gives the hours or days worked a week.
 * @param userSuppliedTaxCode false when [taxCode] is the default one: it is then tapered above £100,000.
 */
class Calculator(
    private val taxCode: String,
    private val isPayingScottishTax: Boolean = false,
    private val userSuppliedTaxCode: Boolean = true,
    private val wages: Double,
    private val payPeriod: PayPeriod,
    private val isPensionAge: Boolean,
    private val howManyAWeek: Double?,
    private val pensionContribution: PensionContribution? = null,
    private val studentLoanPlans: StudentLoanPlans? = null,
    private val taxYear: TaxYear = TaxYear.on(java.time.LocalDate.now()),
) {

    /** Throws InvalidTaxCodeException, InvalidWagesException or InvalidHoursException for input it can't use. */
    fun run(): CalculatorResponse {
        // The tax code is parsed before wages and hours are checked, so a failure from parsing is
        // raised first.
        val code = taxCode.toTaxCode()
        // Written as a negated range test, as is the hours check in yearlyPay, so NaN fails too,
        // since every comparison with NaN is false.
        if (!(wages > 0 && wages <= MAX_WAGES)) throw InvalidWagesException("Wages out of range: $wages")
        val gross = yearlyPay()
        // The country comes from the flag alone; the code's own Scottish marker only adds a
        // clarification below and never switches the rates.
        val country = if (isPayingScottishTax) Country.SCOTLAND else Country.ENGLAND
        val clarifications = ArrayList<Clarification>()
        clarifications += if (isPensionAge) Clarification.YES_SP else Clarification.NO_SP
        // Mismatch notes are raised only for a code the user typed; the default code instead gets
        // ZERO_TAX_CODE.
        if (!userSuppliedTaxCode) clarifications += Clarification.ZERO_TAX_CODE
        if (userSuppliedTaxCode && code.scottish && !isPayingScottishTax) clarifications += Clarification.SCOT_WITH_UK_CODE
        if (userSuppliedTaxCode && !code.scottish && isPayingScottishTax) clarifications += Clarification.GB_WITH_SCOT_CODE
        if (code.kind == TaxCode.Kind.K) {
            clarifications += when (code.prefix) {
                "S" -> Clarification.SK_CODE
                "C" -> Clarification.CK_CODE
                else -> Clarification.K_CODE
            }
        }

        // The pension comes off before tax but not before National Insurance or loan repayments,
        // which use gross below; exceeding the allowance is only noted.
        val pension = yearlyPension(gross)
        if (pension > Rates.pensionAnnualAllowance(taxYear)) {
            clarifications += Clarification.PENSION_ANNUAL_ALLOWANCE_EXCEEDED
        } else if (pension > 0) {
            clarifications += Clarification.PENSION_ANNUAL_ALLOWANCE_NOT_EXCEEDED
        }
        val adjustedIncome = gross - pension

        var allowance = code.allowance
        // A typed code keeps its allowance and is only flagged; the default code loses half the
        // excess: allowance 12,000 with adjusted income 10,000 over the threshold becomes 7,000,
        // never below zero.
        if (adjustedIncome > Rates.TAPER_THRESHOLD && code.kind == TaxCode.Kind.ALLOWANCE) {
            if (userSuppliedTaxCode) {
                clarifications += Clarification.INCOME_OVER_100K
            } else {
                allowance = maxOf(0.0, allowance - (adjustedIncome - Rates.TAPER_THRESHOLD) / 2)
                clarifications += Clarification.OVER_100K_TAPERED
            }
        }
        // NO_TAX and SINGLE_RATE codes work on the whole adjusted income; a K code with allowance
        // -1,000 on 20,000 gives 21,000 taxable.
        val taxable = when (code.kind) {
            TaxCode.Kind.ALLOWANCE, TaxCode.Kind.K -> maxOf(0.0, adjustedIncome - allowance)
            else -> adjustedIncome
        }

        val bands = TaxBands.getTaxBands(taxYear, country).map { it as Band }
        val breakdown = ArrayList<BandBreakdown>()
        when (code.kind) {
            TaxCode.Kind.NO_TAX -> Unit
            TaxCode.Kind.SINGLE_RATE -> {
                // Scotland's table has its starter rate below the basic rate
                val rate = bands[minOf(code.number + if (country == Country.SCOTLAND) 1 else 0, bands.size - 1)].percentageAsDecimal
                breakdown += BandBreakdown(rate, taxable * rate)
            }
            else -> breakdown += taxByBand(taxable, bands)
        }
        var incomeTax = breakdown.sumOf { it.amount }
        // A K code may not take more than half the pay in tax
        val maxTaxExceeded = code.kind == TaxCode.Kind.K && incomeTax > adjustedIncome / 2
        // Only the total is capped; the band breakdown keeps its uncapped amounts. Adjusted income
        // 20,000 with 11,000 of tax is cut to 10,000.
        if (maxTaxExceeded) incomeTax = adjustedIncome / 2

        // Charged on gross pay across each NI band, with the same open-top rule as the income tax
        // bands.
        val ni = if (isPensionAge) 0.0 else Rates.employeeNIBands(taxYear).sumOf { band ->
            amountInBand(gross, band.lower, band.upper) * band.percentageAsDecimal
        }
        // Both helpers append below-threshold notes to the shared list, so they must run before
        // the merge that follows.
        val studentLoan = yearlyStudentLoan(gross, clarifications)
        val postgraduateLoan = yearlyPostgraduateLoan(gross, clarifications)
        val bothBelow = listOf(
            Clarification.STUDENT_LOAN_GROSS_INCOME_BELOW_THRESHOLD,
            Clarification.POSTGRAD_LOAN_GROSS_INCOME_BELOW_THRESHOLD,
        )
        // When both loans are below threshold, the two separate notes are replaced by one combined
        // note.
        if (clarifications.containsAll(bothBelow)) {
            clarifications -= bothBelow
            clarifications += Clarification.BOTH_COMBINATION_GROSS_INCOME_BELOW_THRESHOLD
        }

        // taxFree never goes below zero, while a K code reports its allowance negated as the
        // adjustment; other codes report null there.
        val yearly = Figures(
            gross, maxOf(allowance, 0.0), if (code.kind == TaxCode.Kind.K) -allowance else null, taxable, breakdown,
            incomeTax, maxTaxExceeded, ni, pension, studentLoan, postgraduateLoan,
        )
        return CalculatorResponse(
            country,
            code.kind == TaxCode.Kind.K,
            yearly.per(PayPeriod.WEEKLY, 52),
            yearly.per(PayPeriod.FOUR_WEEKLY, 13),
            yearly.per(PayPeriod.MONTHLY, 12),
            yearly.per(PayPeriod.YEARLY, 1),
            clarifications,
        )
    }

    private fun yearlyPay(): Double {
        if (payPeriod == PayPeriod.HOURLY || payPeriod == PayPeriod.DAILY) {
            // The caps are the hours and days in one week; other periods skip this check and
            // howManyAWeek is passed on as it is.
            val max = if (payPeriod == PayPeriod.HOURLY) 168.0 else 7.0
            val perWeek = howManyAWeek
            if (perWeek == null || !(perWeek > 0 && perWeek <= max)) {
                throw InvalidHoursException("Hours or days a week out of range: $perWeek")
            }
        }
        return convertWageToYearly(wages, payPeriod, howManyAWeek)
    }

    private fun yearlyPension(gross: Double): Double {
        val contribution = pensionContribution ?: return 0.0
        val yearly = when (contribution.method) {
            PensionMethod.PERCENTAGE -> gross * contribution.contributionAmount / 100
            PensionMethod.MONTHLY_AMOUNT_IN_POUNDS -> contribution.contributionAmount * 12
        }
        // Clamped so a percentage over 100 or a monthly amount above pay cannot push adjusted
        // income below zero; a negative result becomes zero.
        return yearly.coerceIn(0.0, gross)
    }

    /** 9% above the lowest threshold of the undergraduate plans held. */
    private fun yearlyStudentLoan(gross: Double, clarifications: MutableList<Clarification>): Double {
        val plans = studentLoanPlans ?: return 0.0
        val thresholds = Rates.studentLoanThresholds(taxYear)
        // Takes the lowest threshold among the plans held (indexes 0, 1 and 2 for plans one, two
        // and four); with no undergraduate plan it returns zero and adds no note.
        val threshold = listOfNotNull(
            thresholds[0].takeIf { plans.hasPlanOne },
            thresholds[1].takeIf { plans.hasPlanTwo },
            thresholds[2].takeIf { plans.hasPlanFour },
        ).minOrNull() ?: return 0.0
        if (gross <= threshold) clarifications += Clarification.STUDENT_LOAN_GROSS_INCOME_BELOW_THRESHOLD
        return maxOf(0.0, gross - threshold) * Rates.STUDENT_LOAN_RATE
    }

    private fun yearlyPostgraduateLoan(gross: Double, clarifications: MutableList<Clarification>): Double {
        if (studentLoanPlans?.hasPostgraduatePlan != true) return 0.0
        if (gross <= Rates.POSTGRADUATE_LOAN_THRESHOLD) clarifications += Clarification.POSTGRAD_LOAN_GROSS_INCOME_BELOW_THRESHOLD
        return maxOf(0.0, gross - Rates.POSTGRADUATE_LOAN_THRESHOLD) * Rates.POSTGRADUATE_LOAN_RATE
    }

    /** The yearly figures, before they are shared out over a pay period. */
    private class Figures(
        val gross: Double,
        val taxFree: Double,
        val kCodeAdjustment: Double?,
        val taxable: Double,
        val breakdown: List<BandBreakdown>,
        val incomeTax: Double,
        val maxTaxExceeded: Boolean,
        val ni: Double,
        val pension: Double,
        val studentLoan: Double,
        val postgraduateLoan: Double,
    ) {
        /**
         * Each figure is divided and rounded to pennies on its own, and the totals are built from
         * those rounded shares, so they add up to the lines shown: yearly tax 1,000 over 52 weeks
         * gives 19.23.
         */
        fun per(period: PayPeriod, periodsInYear: Int): PayPeriodResponse {
            fun share(yearly: Double) = round(yearly / periodsInYear)
            val incomeTax = share(incomeTax)
            val ni = share(ni)
            val other = share(pension) + share(studentLoan) + share(postgraduateLoan)
            val gross = share(gross)
            return PayPeriodResponse(
                payPeriod = period,
                grossPay = gross,
                taxFree = share(taxFree),
                kCodeAdjustment = kCodeAdjustment?.let(::share),
                taxableIncome = share(taxable),
                taxBreakdown = breakdown.map { BandBreakdown(it.percentage, share(it.amount)) },
                incomeTax = incomeTax,
                maxTaxAmountExceeded = maxTaxExceeded,
                nationalInsurance = ni,
                pensionContribution = share(pension),
                studentLoan = share(studentLoan),
                postgraduateLoan = share(postgraduateLoan),
                otherDeductions = round(other),
                totalDeductions = round(incomeTax + ni + other),
                takeHome = round(gross - incomeTax - ni - other),
            )
        }
    }

    private companion object {
        const val MAX_WAGES = 9_999_999.99

        /**
         * The tax in each band of [taxable]. A band starts where the one before it ends (the tables' whole-pound
         * starts such as 2828 after 2827 leave no gap); -1 as the upper bound means no limit.
         */
        fun taxByBand(taxable: Double, bands: List<Band>): List<BandBreakdown> {
            // Each band starts at the previous band's upper bound, and empty bands are dropped:
            // bands to 1,000 at 20% and open at 40% tax 1,500 as 200 plus 200.
            var lower = 0.0
            return bands.mapNotNull { band ->
                val amount = amountInBand(taxable, lower, band.upper)
                lower = band.upper
                if (amount > 0) BandBreakdown(band.percentageAsDecimal, amount * band.percentageAsDecimal) else null
            }
        }

        /**
         * A negative upper means no limit: income 1,500, lower 1,000, upper -1 gives 500; income
         * below the lower bound gives zero.
         */
        fun amountInBand(income: Double, lower: Double, upper: Double): Double =
            maxOf(0.0, (if (upper < 0) income else minOf(income, upper)) - lower)

        /**
         * BigDecimal.valueOf works from the double's shortest decimal text, so 2.675 rounds to
         * 2.68 rather than to the 2.67 of its binary value.
         */
        fun round(value: Double): Double = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toDouble()
    }
}
