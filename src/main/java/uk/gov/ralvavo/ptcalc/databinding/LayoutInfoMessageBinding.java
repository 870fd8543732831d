/*
 * Base binding for an info message card. It stores the InformationMessageCardView and holds the
 * bound item in mItem. The subclass reads mItem on each pass to set the card's type, headline and
 * icon.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.organism.information.InformationMessageCardView;
import uk.gov.ralvavo.ptcalc.presentation.info.InfoMessageViewModel$Item;

public abstract class LayoutInfoMessageBinding extends ViewDataBinding {

    public InfoMessageViewModel$Item mItem;
    public final InformationMessageCardView cardView;

    public LayoutInfoMessageBinding(final Object _bindingComponent, View _root, final int _localFieldCount
        ,InformationMessageCardView cardView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView  = cardView;
    }
}
