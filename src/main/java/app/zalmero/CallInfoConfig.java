/*
 * Bundles the string resource ids a call-info error screen shows, for the main number and for
 * callers outside the UK. The full constructor stores all twelve values; the short one fills most
 * of them with shared defaults.
 */
package app.zalmero;

import uk.gov.ralvavo.ptcalc.common.R;

public abstract class CallInfoConfig {
    /**
     * Nullable, and the short constructor always leaves it null.
     */
    public final Integer titleRes;
    public final int headingRes;
    public final int body1Res;
    public final Integer body2Res;
    public final int callNumberRes;
    public final int callButtonRes;
    public final int learnButtonRes;
    public final int outsideUkHeadingRes;
    public final int outsideUkBodyRes;
    public final int outsideUkCallNumberRes;
    public final int outsideUkCallButtonRes;
    public final boolean hasOutsideUk;

    public CallInfoConfig(Integer num, int i, int i2, Integer num2, int i3, int i4, int i5, int i6, int i7, int i8, int i9, boolean z) {
        this.titleRes = num;
        this.headingRes = i;
        this.body1Res = i2;
        this.body2Res = num2;
        this.callNumberRes = i3;
        this.callButtonRes = i4;
        this.learnButtonRes = i5;
        this.outsideUkHeadingRes = i6;
        this.outsideUkBodyRes = i7;
        this.outsideUkCallNumberRes = i8;
        this.outsideUkCallButtonRes = i9;
        this.hasOutsideUk = z;
    }

    // bits set in i5 replace the matching optional arguments with their default texts
    public CallInfoConfig(int i, int i2, Integer num, int i3, int i4, int i5) {
        // Bit 8 sets body2Res to null rather than to a default text; bits 128 and 256 pick the
        // default outside-UK heading and body. For example, i5 = 136 (8 + 128) gives no second
        // body, the default heading and i4 as the body. hasOutsideUk is always false on this path.
        this(null, i, i2, (i5 & 8) != 0 ? null : num, R.string.mci_error_telephone_number, R.string.general_call_number, R.string.general_learn_about_call_charges, (i5 & 128) != 0 ? R.string.error_with_call_info_outside_uk_title : i3, (i5 & 256) != 0 ? R.string.error_with_call_info_outside_uk_body : i4, R.string.mci_error_outside_uk_number, R.string.general_call_number, false);
    }
}
