/*
 * Deep-link destination with the value OTHER_TAXES_OR_SERVICES; no label is mapped for it, so a
 * tap on it navigates without logging, unlike ContactHmrcLink, which logs "other taxes".
 */
package app.contact;

import uk.gov.ralvavo.ptcalc.common.presentation.deeplink.DeepLinkDestination;

public final class OtherTaxesDestination extends DeepLinkDestinationBase {
    public static final OtherTaxesDestination INSTANCE;

    static {
        // MONEY is read but its value is not used.
        DeepLinkDestination destination = DeepLinkDestination.MONEY;
        INSTANCE = new OtherTaxesDestination("OTHER_TAXES_OR_SERVICES");
    }

    public OtherTaxesDestination(String value) {
        super(value);
    }
}
