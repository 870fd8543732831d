/*
 * Holds one shared deep-link destination. Its deepLinkDestination field is the value the
 * superclass constructor assigns, because the subclass passes nothing to it.
 */
package app.brinetra;

import uk.gov.ralvavo.ptcalc.common.presentation.deeplink.DeepLinkDestination;

public final class MoneyDeepLinkMenuDestination extends DeepLinkBrineTraDestination {

    public static final MoneyDeepLinkMenuDestination destination;

    static {
        DeepLinkDestination deepLinkDestination = DeepLinkDestination.MONEY;
        destination = new MoneyDeepLinkMenuDestination();
    }
}
