/*
 * Holds one shared error state, built at class load from the heading and body resources of
 * DeceasedCallInfo.DECEASED_CALL_INFO.
 */
package app.dialogs;

import app.zalmero.CallInfoConfig;
import app.zalmero.DeceasedCallInfo;

/**
 * Error state built from the heading and body resources of DeceasedCallInfo.DECEASED_CALL_INFO.
 */
public final class DefaultErrorState extends ErrorDisplay {

   public static final DefaultErrorState instance;

    static {
        CallInfoConfig deceasedCallInfo =  DeceasedCallInfo.DECEASED_CALL_INFO;
        // Mask 8 leaves the 4 bit clear (8 & 4 == 0), so ErrorDisplay keeps body2Res as the
        // secondary resource instead of nulling it.
        instance = new DefaultErrorState(
                deceasedCallInfo.headingRes,
                deceasedCallInfo.body1Res,
                deceasedCallInfo.body2Res,
                8);
    }

    public DefaultErrorState(int titleRes, int messageRes, Integer secondaryButtonRes, int mask) {
        super(titleRes, messageRes, secondaryButtonRes, mask);
    }
}
