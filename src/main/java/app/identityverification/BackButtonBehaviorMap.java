/*
 * Static lookup table from a BackButtonBehavior ordinal to a case number: ordinal 2 maps to 1, 3
 * to 2, 0 to 3 and 1 to 4.
 */
package app.identityverification;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.BackButtonBehavior;

public abstract class BackButtonBehaviorMap {
    public static final int[] $SwitchMap$uk$gov$hmrc$ptcalc$presentation$common$ui$error$BackButtonBehavior;

    static {
        // Sized to values().length, so any ordinal above 3 keeps the value 0.
        int[] is = new int[BackButtonBehavior.values().length];
        try {
            is[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$gov$hmrc$ptcalc$presentation$common$ui$error$BackButtonBehavior = is;
    }
}
