/*
 * Holds the card and list-layout views of a data-binding layout, so subclasses fill them once from
 * their constructor and callers reach them as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;

public abstract class AbstractLatestPaymentsCardBinding extends androidx.databinding.ViewDataBinding {
    public final PrimaryCardView card;
    public final LinearLayout listLayout;

    public AbstractLatestPaymentsCardBinding(Object _bindingComponent, View _root, PrimaryCardView card, LinearLayout latestPaymentsList) {
        super(_bindingComponent, _root, 0);
        this.card = card;
        this.listLayout = latestPaymentsList;
    }
}
