/*
 * Builds two int tables at class load, indexed by the ordinals of PensionMethod and of
 * ValidationError; entries that get set hold the switch case numbers 1 and 2, and every other
 * entry stays 0.
 */
package app.answers;

import uk.gov.ralvavo.calculator.model.ValidationError;
import uk.gov.ralvavo.calculator.model.pension.PensionMethod;

public abstract class ValidationSwitchMaps {
    public static final int[] $SwitchMap$uk$gov$hmrc$calculator$model$pension$PensionMethod;
    public static final int[] $SwitchMap$uk$gov$hmrc$calculator$model$ValidationError;

    static {
        // Indexed by enum ordinal, holding the case number of each constant.
        int[] pensionMethods = new int[PensionMethod.values().length];
        // Each write sits in its own try, so a NoSuchFieldError for a missing enum constant leaves
        // that entry at 0 instead of failing class initialisation.
        try {
            PensionMethod method = PensionMethod.PERCENTAGE;
            pensionMethods[0] = 1;
        } catch (NoSuchFieldError error) {}
        try {
            PensionMethod method = PensionMethod.PERCENTAGE;
            pensionMethods[1] = 2;
        } catch (NoSuchFieldError error) {}
        $SwitchMap$uk$gov$hmrc$calculator$model$pension$PensionMethod = pensionMethods;
        // The writes below need at least five ValidationError constants; only NoSuchFieldError is
        // caught.
        int[] validationErrors = new int[ValidationError.values().length];
        try {
            ValidationError validationError = ValidationError.WrongTaxCodeNumber;
            validationErrors[3] = 1;
        } catch (NoSuchFieldError error) {}
        try {
            ValidationError validationError = ValidationError.WrongTaxCodeNumber;
            validationErrors[4] = 2;
        } catch (NoSuchFieldError error) {}
        $SwitchMap$uk$gov$hmrc$calculator$model$ValidationError = validationErrors;
    }
}
