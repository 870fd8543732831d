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
    UNABLE_TO_CONNECT(R.string.error_unable_to_connect_title, R.string.error_unable_to_connect_body, "error unable to connect", 0, 0, null, null, 248),
    UNSUPPORTED_DEVICE(R.string.error_unsupported_device_title, R.string.error_unsupported_device_body, "error unsupported device", R.drawable.hmrc_errorscreen_icon_questionmark_white, R.color.hmrc_green_1, Integer.valueOf(R.string.error_unsupported_device_button), ErrorItemButtonAction.CLOSE_APP, 128),
    /**
     * Mask 124 also clears the debug text.
     */
    TOO_BUSY(R.string.error_too_busy_title, R.string.error_too_busy_body, (String) null, 0, 0, (Integer) null, (ErrorItemButtonAction) null, 124),
    GENERIC_ERROR(R.string.error_generic_title, R.string.error_generic_body, (String) null, R.drawable.hmrc_errorscreen_icon_wifierror_white, R.color.hmrc_green_1, Integer.valueOf(R.string.error_generic_button), ErrorItemButtonAction.RETURN_TO_LOGIN, 132),
    /**
     * Mask 225 sets the title to null even though it is passed null, and clears the button. It
     * keeps the icon and colour passed.
     */
    SCHEDULED_MAINTENANCE((Integer) null, R.string.error_scheduled_maintenance_body, "scheduled maintenance", R.drawable.hmrc_tudor_crown_icon, R.color.hmrc_green_1, (Integer) null, (ErrorItemButtonAction) null, 225);
    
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
        int i5 = (i4 & 8) != 0 ? R.drawable.ic_maintenance : i2;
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
