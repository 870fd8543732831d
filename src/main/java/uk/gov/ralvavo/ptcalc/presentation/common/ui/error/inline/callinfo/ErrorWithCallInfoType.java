package uk.gov.ralvavo.ptcalc.presentation.common.ui.error.inline.callinfo;

import app.zalmero.CallInfoConfig;
import app.zalmero.DeceasedCallInfo;

/**
 * Marks which kind of call information an inline error carries.
 */
public enum ErrorWithCallInfoType {
    SELF_ASSESSMENT,

    IS_PASSED_THROUGH_BUNDLE;

    /**
     * The call details this kind carries: the self assessment screen's own; the other kind's come in
     * the fragment's arguments (null here).
     */
    public final CallInfoConfig callInfo() {
        return this == SELF_ASSESSMENT ? DeceasedCallInfo.DECEASED_CALL_INFO : null;
    }
}
