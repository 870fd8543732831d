package app.tax.band;

import uk.gov.ralvavo.calculator.model.TaxYear;

// Maps TaxYear constants to the branch numbers of a switch over them.
public abstract class TaxYearSwitchMap {
    public static final int[] $SwitchMap$uk$gov$hmrc$calculator$model$TaxYear;

    static {
        // Sized by the constant count so any ordinal indexes it. Entries left at 0 match no listed
        // branch.
        int[] map = new int[TaxYear.values().length];
        try {
            // The constant with ordinal 0 selects branch 1.
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$uk$gov$hmrc$calculator$model$TaxYear = map;
    }
}
