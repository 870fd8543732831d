/*
 * Static defaults fixed at class load: a DialogFactory made from constant arguments, the name of
 * TaxYearSource.current(), and an int read from TaxYear.
 */
package app.taxcalc.input;

import app.model.TaxYearSource;
import app.throttle.DialogFactory;

import uk.gov.ralvavo.calculator.model.TaxYear;

public final class TaxYearDefaults {
    public static final DialogFactory defaultCodeRange = new DialogFactory(17, 0);
    public static final String defaultTaxYearName = TaxYearSource.current().name;
    public static final int defaultTaxYear;

    static {
        TaxYear.z.getClass();
        defaultTaxYear = TaxYear.A;
    }
}
