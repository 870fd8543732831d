/*
 * Call-info config whose every text comes from the sa_deceased resources; its constructor only
 * forwards to the full base constructor.
 */
package app.zalmero;

import uk.gov.ralvavo.ptcalc.R;

public final class DeceasedCallInfo extends CallInfoConfig {
    /**
     * Fills all twelve slots explicitly, including the title and second body that the short base
     * constructor cannot set, and turns hasOutsideUk on.
     */
    public static final DeceasedCallInfo DECEASED_CALL_INFO = new DeceasedCallInfo(R.string.sa_deceased_screentitle, R.string.sa_deceased_cannotaccess_heading, R.string.sa_deceased_cannotaccess_body_1, R.string.sa_deceased_cannotaccess_body_2, R.string.sa_deceased_cannotaccess_call_number, R.string.sa_deceased_cannotaccess_call_button, R.string.sa_deceased_cannotaccess_learn_button, R.string.sa_deceased_outsideuk_heading, R.string.sa_deceased_outsideuk_body, R.string.sa_deceased_outsideuk_call_number, R.string.sa_deceased_outsideuk_call_button, true);

    public DeceasedCallInfo(Integer num, int i, int i2, Integer num2, int i3, int i4, int i5, int i6, int i7, int i8, int i9, boolean z) {
        super(num, i, i2, num2, i3, i4, i5, i6, i7, i8, i9, z);
    }
}
