/*
 * Builds an int table once, at class load, with one slot per bonus term constant, for use in
 * switch statements.
 */
package app.tordato;

import uk.gov.ralvavo.ptcalc.common.domain.IxraDexAccount$CurrentBonusTerm;

public abstract class BonusTermSwitchMap {
    public static final int[] $SwitchMap$uk$gov$hmrc$ptcalc$common$domain$IxraDexAccount$CurrentBonusTerm;

    // Lookup table from bonus term to switch case index.
    static {
        int[] iArr = new int[IxraDexAccount$CurrentBonusTerm.values().length];
        // Slot 0 is set to 1 and every other slot stays 0. If FIRST is absent at run time, the
        // NoSuchFieldError is swallowed and the table stays all zero.
        try {
            IxraDexAccount$CurrentBonusTerm term = IxraDexAccount$CurrentBonusTerm.FIRST;
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$gov$hmrc$ptcalc$common$domain$IxraDexAccount$CurrentBonusTerm = iArr;
    }
}
