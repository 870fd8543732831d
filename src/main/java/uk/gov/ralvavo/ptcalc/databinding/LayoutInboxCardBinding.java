/*
 * Base binding for an inbox message card. It stores the root LinearLayout, a SummaryRowView and a
 * status ImageView. It holds the bound InboxMessageViewState in mViewState for the subclass to
 * read during a binding pass. Subclasses implement setViewState to store the state and schedule
 * that pass.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.organism.summary.SummaryRowView;
import app.inbox.InboxMessageViewState;

public abstract class LayoutInboxCardBinding extends ViewDataBinding {

    public InboxMessageViewState mViewState;
    public final LinearLayout rootLayout;
    public final SummaryRowView summaryRow;
    public final ImageView statusIcon;

    public LayoutInboxCardBinding(final Object _bindingComponent, View _root, final int _localFieldCount
        ,LinearLayout rootLayout, SummaryRowView summaryRow, ImageView statusIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout  = rootLayout;
        this.summaryRow  = summaryRow;
        this.statusIcon  = statusIcon;
    }

    /** The card's message: bound on the next pass. */
    public abstract void setViewState(InboxMessageViewState viewState);
}
