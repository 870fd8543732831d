package uk.gov.ralvavo.ptcalc.presentation.common.ui.error;

/**
 * What the embedded error screen (ErrorFragment) shows for an error item: its icon and tint, an
 * optional title, the body text, an optional button and the journey id message.
 */
public final class ErrorDisplayItem {
    public final int icon;
    public final int iconTintColor;
    public final Integer title;
    public final int body;
    public final ErrorButtonModel button;
    public final String message;

    public ErrorDisplayItem(int icon, int iconTintColor, Integer title, int body, ErrorButtonModel button, String message) {
        this.icon = icon;
        this.iconTintColor = iconTintColor;
        this.title = title;
        this.body = body;
        this.button = button;
        this.message = message;
    }
}
