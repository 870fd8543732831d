/*
 * Deep-link destination with the value TAX_CREDITS; unlike the other deep-link destinations it is
 * logged, under "tax credits", the same label as TaxCreditsEnquiriesLink.
 */
package app.contact;

import uk.gov.ralvavo.ptcalc.common.presentation.deeplink.DeepLinkDestination;

public final class TaxCreditsDestination extends DeepLinkDestinationBase {
    public static final TaxCreditsDestination INSTANCE;

    static {
        // MONEY is read but its value is not used.
        DeepLinkDestination destination = DeepLinkDestination.MONEY;
        INSTANCE = new TaxCreditsDestination("TAX_CREDITS");
    }

    public TaxCreditsDestination(String value) {
        super(value);
    }
}
