/*
 * Builds a lookup table from Clarification ordinals to switch case labels, as an int array sized
 * to the number of Clarification constants.
 */
package app.pension;

import uk.gov.ralvavo.calculator.utils.clarification.Clarification;

public abstract class ClarificationSwitchMap {
    public static final int[] $SwitchMap$uk$gov$hmrc$calculator$utils$clarification$Clarification;

    // Maps Clarification ordinals to switch case labels.
    static {
        // Slots that are not assigned stay 0, which matches none of the case labels 1 and 2.
        int[] switchMap = new int[Clarification.values().length];
        try {
            Clarification clarification = Clarification.HAVE_STATE_PENSION;
            // The field read before the store means a missing constant throws NoSuchFieldError and
            // skips that store.
            switchMap[5] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Clarification clarification = Clarification.HAVE_STATE_PENSION;
            switchMap[6] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$gov$hmrc$calculator$utils$clarification$Clarification = switchMap;
    }
}
