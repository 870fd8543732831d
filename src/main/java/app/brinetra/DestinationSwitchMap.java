/*
 * Builds two lookup tables that turn an enum constant's ordinal into a case number for switch
 * statements: one for IxraDexState and one for AnnualTaxSummaryLinkDestination. Each write sits in
 * its own try block catching NoSuchFieldError, so one failed write leaves only that slot at zero
 * and the rest still fill. The tables are built once, when the class loads, and are read-only by
 * convention afterwards.
 */
package app.brinetra;

import uk.gov.ralvavo.ptcalc.common.domain.AnnualTaxSummaryLinkDestination;
import uk.gov.ralvavo.ptcalc.common.domain.IxraDexState;

// maps enum ordinals to switch case numbers
public abstract class DestinationSwitchMap {
    /**
     * Indexed by IxraDexState ordinal; a value of 0 means no case matches that constant.
     */
    public static final int[] $SwitchMap$uk$gov$hmrc$ptcalc$common$domain$IxraDexState;

    static {
        // The array is sized to the enum's constant count, so any ordinal that no assignment below
        // writes keeps the default 0.
        int[] ixraDexStateMap = new int[IxraDexState.values().length];
        try {
            ixraDexStateMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            IxraDexState[] entries = IxraDexState.values();
            ixraDexStateMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            IxraDexState[] entries = IxraDexState.values();
            // The case numbers do not follow ordinal order. Ordinal 4 maps to case 3, ordinal 3 to
            // case 4 and ordinal 1 to case 5.
            ixraDexStateMap[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            IxraDexState[] entries = IxraDexState.values();
            ixraDexStateMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            IxraDexState[] entries = IxraDexState.values();
            ixraDexStateMap[1] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$gov$hmrc$ptcalc$common$domain$IxraDexState = ixraDexStateMap;
        // Second table: ordinal 0 maps to case 1 and ordinal 1 to case 2. Any further constants
        // stay at 0.
        int[] linkDestinationMap = new int[AnnualTaxSummaryLinkDestination.values().length];
        try {
            linkDestinationMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AnnualTaxSummaryLinkDestination destination = AnnualTaxSummaryLinkDestination.PAYE;
            linkDestinationMap[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
