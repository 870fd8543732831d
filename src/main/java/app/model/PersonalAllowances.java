/*
 * Turns the current tax year into a default tax code. The year is matched to a TaxYear constant,
 * and that constant picks a personal allowance. The allowance divided by ten, with a trailing L,
 * becomes the code. Any failure, including a year with no matching constant, is rethrown unchanged
 * through sneakyThrow.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import app.tax.band.TaxYearSwitchMap;

import calculatormodel.DefaultTaxCodeResponse;

import uk.gov.ralvavo.calculator.exception.InvalidTaxYearException;
import uk.gov.ralvavo.calculator.model.TaxYear;

public final class PersonalAllowances {
    /**
     * Builds the default tax code for the current tax year (TaxYear.getCurrentTaxYear()) from that year's personal
     * allowance.
     */
    public static DefaultTaxCodeResponse getPersonalAllowance() {
        try {
            TaxYear valueOf;
            double normalPersonalAllowance;
            TaxYear.Companion companion = TaxYear.Companion;
            companion.getClass();
            int taxYear = TaxYear.getCurrentTaxYear();
            companion.getClass();
            TaxYear[] taxYearArr = TaxYear.values();
            int length = taxYearArr.length;
            int i = 0;
            // Linear search for the constant whose year equals taxYear. With no match,
            // InvalidTaxYearException is thrown with the year as its message.
            while (true) {
                if (i >= length) {
                    valueOf = null;
                    break;
                }
                TaxYear value = taxYearArr[i];
                if (value.getYear() == taxYear) {
                    valueOf = value;
                    break;
                }
                i++;
            }
            if (valueOf == null) {
                String valueOf2 = String.valueOf(taxYear);
                Intrinsics.checkNotNullParameter(valueOf2, "message");
                throw new InvalidTaxYearException(valueOf2);
            }
            // The switch map is indexed by ordinal; only index 1 yields 12500, and every other
            // index falls to the default of 12570.
            switch (TaxYearSwitchMap.$SwitchMap$uk$gov$hmrc$calculator$model$TaxYear[valueOf.ordinal()]) {
                case 1:
                    normalPersonalAllowance = 12500.0d;
                    break;
                default:
                    normalPersonalAllowance = 12570.0d;
                    break;
            }
            // Integer division drops the last digit: 12570 becomes 1257 and the code 1257L, while
            // 12500 gives 1250L.
            return new DefaultTaxCodeResponse((((int) normalPersonalAllowance) / 10) + "L", taxYear);
        } catch (Throwable thrown) {
            // Lets any throwable, checked or not, leave a method that declares no exceptions,
            // without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
