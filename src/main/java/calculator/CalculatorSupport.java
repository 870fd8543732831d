/*
 * Holds calculator-wide statics and one helper that builds an a_2 from the caller's hours, days,
 * pay period, grossed-up flag and pension contribution, then returns the CalculationResult from
 * its d(). The static fields are set when the class is first used, which also triggers
 * CalculatorConfig.getInstance().
 */
package calculator;

import app.throttle.DialogFactory;

import config.CalculatorConfig;

import calculation.CalculationResult;

import uk.gov.ralvavo.calculator.model.PayPeriod;
import uk.gov.ralvavo.calculator.model.TaxYear;

public final class CalculatorSupport {

    public static CalculationResult calculate(String hoursPerDay,
                                              double daysPerWeek,
                                              PayPeriod payPeriod,
                                              boolean hasGrossedUp,
                                              Double pensionContribution) {
        // Arguments two, three, eight, nine and ten are fixed here (false, false, null, null,
        // 902), and the caller's values are passed in order around them.
        return new uk.gov.ralvavo.calculator.a_2(
                hoursPerDay,
                false,
                false,
                daysPerWeek,
                payPeriod,
                hasGrossedUp,
                pensionContribution,
                null,
                null,
                902
        ).d();
    }

    public final static DialogFactory mathContext = new DialogFactory(16, 0);
    /**
     * Read once from the CalculatorConfig singleton at class initialisation; later config changes
     * are not reflected.
     */
    public final static String calculatorName = CalculatorConfig.getInstance().appName;
    public final static int currentTaxYear = TaxYear.A;
}
