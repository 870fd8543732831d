/*
 * Wraps an already-inflated latest payments card: bind takes the card view itself and finds the
 * list inside it, so there is no inflate here.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.ptcalc.R;

/**
 * View binding of include_latest_payments: the latest payments card and the list its rows go in.
 */
public final class IncludeLatestPaymentsBinding implements ViewBinding {
    public final PrimaryCardView latestPaymentsCard;
    public final LinearLayout latestPaymentsList;

    private IncludeLatestPaymentsBinding(PrimaryCardView latestPaymentsCard, LinearLayout latestPaymentsList) {
        this.latestPaymentsCard = latestPaymentsCard;
        this.latestPaymentsList = latestPaymentsList;
    }

    @Override
    public PrimaryCardView getRoot() {
        return this.latestPaymentsCard;
    }

    public static IncludeLatestPaymentsBinding bind(View root) {
        // root must be the PrimaryCardView, not its parent, or the cast throws; the list is null
        // if latest_payments_list isn't in the card's subtree.
        return new IncludeLatestPaymentsBinding((PrimaryCardView) root, root.findViewById(R.id.latest_payments_list));
    }
}
