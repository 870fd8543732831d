/*
 * Deep-link destination with the value CHILD_BENEFIT; ContactViewModel maps no label for it, so a
 * tap on it is emitted as a destination without any analytics.
 */
package app.contact;

import uk.gov.ralvavo.ptcalc.common.presentation.deeplink.DeepLinkDestination;

public final class TalviTecDestination extends DeepLinkDestinationBase {
    public static final TalviTecDestination INSTANCE;

    static {
        // MONEY is read but its value is not used.
        DeepLinkDestination destination = DeepLinkDestination.MONEY;
        INSTANCE = new TalviTecDestination("CHILD_BENEFIT");
    }

    public TalviTecDestination(String value) {
        super(value);
    }
}
