/*
 * Builds a lookup table with one slot per screen constant, mapping slot 0 to 1 and leaving every
 * other slot at 0.
 */
package app.data;

import uk.gov.ralvavo.ptcalc.common.data.InfoMessageRepository$Screen;

public abstract class ScreenSwitchMap {
    public static final int[] $SwitchMap$uk$gov$hmrc$ptcalc$common$data$InfoMessageRepository$Screen;

    static {
        int[] is = new int[InfoMessageRepository$Screen.values().length];
        // If the constant is missing at run time the NoSuchFieldError is swallowed and slot 0
        // stays 0.
        try {
            InfoMessageRepository$Screen screen = InfoMessageRepository$Screen.TAX_CALCULATOR;
            // TAX_CALCULATOR sits at index 0
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$gov$hmrc$ptcalc$common$data$InfoMessageRepository$Screen = is;
    }
}
