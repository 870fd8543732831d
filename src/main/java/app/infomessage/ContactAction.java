/*
 * Holds one shared contact action built from string resources for the contact URL and button text,
 * so info messages can reuse one action object rather than building their own.
 */
package app.infomessage;

import app.account.model.SpecialCircumstanceAction;
import app.text.TextValue;
import uk.gov.ralvavo.ptcalc.common.R;

public final class ContactAction extends ActionBase {
    // Contact URL, then the same button text used twice.
    public static final ContactAction instance = new ContactAction(new SpecialCircumstanceAction(new TextValue((String) null, Integer.valueOf(R.string.constant_url_tax_credits_contact_url), 1), new TextValue((String) null, Integer.valueOf(R.string.tax_credits_information_message_contact_tax_credits_button), 1), new TextValue((String) null, Integer.valueOf(R.string.tax_credits_information_message_contact_tax_credits_button), 1)));

    /**
     * The public constructor can wrap any action, but the rate messages read only the shared
     * instance.
     */
    public ContactAction(SpecialCircumstanceAction specialCircumstanceAction) {
        super(specialCircumstanceAction);
    }
}
