package app.prisatra;

import enumsupport.EntryList;
import uk.gov.ralvavo.ptcalc.common.domain.IxraDexState;

/**
 * Second lookup table for switching on IxraDexState, kept apart from the first one.
 */
public abstract class IxraDexSwitchMapTwo {
    public static final int[] $SwitchMap$uk$gov$hmrc$ptcalc$common$domain$IxraDexState;

    // Maps IxraDexState ordinals to switch case indexes.
    static {
        // Sized from values() so every ordinal is a valid index, even for constants added later.
        int[] is = new int[IxraDexState.values().length];
        try {
            EntryList entries = IxraDexState.entryList;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$gov$hmrc$ptcalc$common$domain$IxraDexState = is;
    }
}
