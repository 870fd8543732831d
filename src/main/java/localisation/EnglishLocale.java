/*
 * A shared English option holding the English icon and the toolbar's English content-description
 * string.
 */
package localisation;

import uk.gov.ralvavo.ptcalc.common.R;

public final class EnglishLocale extends LocaleOption {
    public static final EnglishLocale english = new EnglishLocale(R.drawable.ic_english, R.string.toolbar_action_localise_english_content_description);

    public EnglishLocale(int i, int i2) {
        super(i, i2);
    }
}
