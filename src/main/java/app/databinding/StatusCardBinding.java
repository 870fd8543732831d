/*
 * Abstract binding that holds the views of a status-card screen as final fields: primary,
 * secondary and icon buttons, a primary card, a title, a scroll container and a status card. A
 * subclass supplies the views, and this class only stores them after calling the p_2 constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.components.organism.status.StatusCardView;
import D1.p_2;

public abstract class StatusCardBinding extends p_2 {
    public StatusCardBinding(Object bindingComponent, View root, PrimaryButton primaryButton, IconButton iconButton,
            PrimaryCardView primaryCard, TextView titleView, SecondaryButton secondaryButton,
            ScrollView scrollContainer, StatusCardView statusCard) {
        // p_2 takes 0 first, then the root view, then the component, which is the reverse of the
        // ViewDataBinding constructor order used elsewhere.
        super(0, root, bindingComponent);
        this.primaryButton = primaryButton;
        this.iconButton = iconButton;
        this.primaryCard = primaryCard;
        this.titleView = titleView;
        this.secondaryButton = secondaryButton;
        this.scrollContainer = scrollContainer;
        this.statusCard = statusCard;
    }

    public final PrimaryButton primaryButton;
    public final IconButton iconButton;
    public final PrimaryCardView primaryCard;
    public final TextView titleView;
    public final SecondaryButton secondaryButton;
    public final ScrollView scrollContainer;
    public final StatusCardView statusCard;
}
