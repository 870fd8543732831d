/*
 * In-app destination that pairs a string value given by each subclass with a fixed deep-link
 * destination; every instance uses GENERAL_DIGITAL_ASSISTANT_HELP.
 */
package app.contact;

import uk.gov.ralvavo.ptcalc.common.presentation.deeplink.DeepLinkDestination;

public abstract class DeepLinkDestinationBase extends ContactDestination {
    public final DeepLinkDestination destination;
    public final String value;

    public DeepLinkDestinationBase(String value) {
        this.destination = DeepLinkDestination.GENERAL_DIGITAL_ASSISTANT_HELP;
        this.value = value;
    }
}
