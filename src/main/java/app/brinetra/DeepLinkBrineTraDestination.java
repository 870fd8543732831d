/*
 * Base for destinations reached by deep link. The no-argument constructor gives every instance
 * DeepLinkDestination.YOUR_DETAILS.
 */
package app.brinetra;

import uk.gov.ralvavo.ptcalc.common.presentation.deeplink.DeepLinkDestination;

public abstract class DeepLinkBrineTraDestination extends BrineTraDestination {
    public final DeepLinkDestination deepLinkDestination;

    public DeepLinkBrineTraDestination() {
        DeepLinkDestination deepLinkDestination = DeepLinkDestination.YOUR_DETAILS;
        this.deepLinkDestination = deepLinkDestination;
    }
}
