package uk.gov.ralvavo.ptcalc.presentation.common.ui.error;

import uk.gov.ralvavo.components.R;

/**
 * Error screens, each defined by resource ids, an optional debug text and an optional button
 * action.
 */
public enum ErrorItem {
    /**
     * Mask 248 uses the default icon and grey colour, and leaves the button label and action null.
     * The title and debug text stay as given.
     */
    UNABLE_TO_CONNECT(2131952005, 2131952044, "error unable to connect", 0, 0, null, null, 248),
    UNSUPPORTED_DEVICE(2131952038, 2131952036, "error unsupported device", 2131230907, R.color.hmrc_green_1, Integer.valueOf(2131952008), ErrorItemButtonAction.CLOSE_APP, 128),
    /**
     * Mask 124 also clears the debug text.
     */
    TOO_BUSY(2131952113, 2131952112, (String) null, 0, 0, (Integer) null, (ErrorItemButtonAction) null, 124),
    GENERIC_ERROR(2131952015, 2131952014, (String) null, 2131230908, R.color.hmrc_green_1, Integer.valueOf(2131952009), ErrorItemButtonAction.RETURN_TO_LOGIN, 132),
    /**
     * Mask 225 sets the title to null even though it is passed null, and clears the button. It
     * keeps the icon and colour passed.
     */
    SCHEDULED_MAINTENANCE((Integer) null, 2131952030, "scheduled maintenance", 2131230909, R.color.hmrc_green_1, (Integer) null, (ErrorItemButtonAction) null, 225);
    
    public final ErrorItemButtonAction buttonAction;
    public final Integer buttonLabelRes;
    public final int colorRes;
    public final String debugText;
    public final int iconRes;
    public final int messageRes;
    public final Integer titleRes;
    /**
     * Whether back leaves the embedded error screen (ErrorFragment). The constructor's mask bit 128
     * marks this eighth value, which R8 dropped, as left at its default in every entry.
     */
    public final boolean canGoBack = true;

    // Bits of i4 mark arguments left at their defaults.
    ErrorItem(Integer num, int i, String str, int i2, int i3, Integer num2, ErrorItemButtonAction errorItemButtonAction, int i4) {
        // Bit 128 (canGoBack) is set in every entry: each keeps the default.
        Integer num3 = (i4 & 1) != 0 ? null : num;
        String str2 = (i4 & 4) != 0 ? null : str;
        int i5 = (i4 & 8) != 0 ? 2131230973 : i2;
        int i6 = (i4 & 0x10) != 0 ? R.color.hmrc_grey_1 : i3;
        Integer num4 = (i4 & 0x20) != 0 ? null : num2;
        ErrorItemButtonAction action = (i4 & 0x40) != 0 ? null : errorItemButtonAction;
        this.titleRes = num3;
        this.messageRes = i;
        this.debugText = str2;
        this.iconRes = i5;
        this.colorRes = i6;
        this.buttonLabelRes = num4;
        this.buttonAction = action;
    }
}
