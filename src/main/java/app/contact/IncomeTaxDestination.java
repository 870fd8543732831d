/*
 * Deep-link destination with the value INCOME_TAX; ContactViewModel maps no label for it, so a tap
 * on it navigates without logging.
 */
package app.contact;

import uk.gov.ralvavo.ptcalc.common.presentation.deeplink.DeepLinkDestination;

public final class IncomeTaxDestination extends DeepLinkDestinationBase {
    public static final IncomeTaxDestination INSTANCE;

    static {
        // MONEY is read but its value is not used.
        DeepLinkDestination destination = DeepLinkDestination.MONEY;
        INSTANCE = new IncomeTaxDestination("INCOME_TAX");
    }

    public IncomeTaxDestination(String value) {
        super(value);
    }
}
