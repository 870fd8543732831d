/*
 * A shared Welsh option holding the Welsh icon and the toolbar's Welsh content-description string.
 */
package localisation;

import uk.gov.ralvavo.ptcalc.common.R;

public final class WelshLocale extends LocaleOption {
    public static final WelshLocale welsh = new WelshLocale(R.drawable.ic_welsh, R.string.toolbar_action_localise_welsh_content_description);

    public WelshLocale(int i, int i2) {
        super(i, i2);
    }
}
