/*
 * Holds typed references to a call-us button and a status card, each set once by the constructor
 * and passed on with the root and binding component to the parent.
 */
package app.databinding;

import android.view.View;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.organism.status.StatusCardView;

public abstract class BlockedCallUsBinding extends D1.p_2  {

    public final SecondaryButton callUsButton;
    public final StatusCardView statusCard;

    public BlockedCallUsBinding(Object bindingComponent, View root,
        SecondaryButton call_us_button, StatusCardView status_card) {
        super(0, root, bindingComponent);
        this.callUsButton = call_us_button;
        this.statusCard = status_card;
    }
}
