/*
 * Declares the abstract binding for the closed bonus card. It exposes an expanding row, a
 * separated view container, details and secondary layouts, summary and secondary texts, and two
 * multi-column rows. It holds a nullable IxraDexAccountStateViewModel through the abstract
 * setViewModel. A subclass passes the views to the constructor in a fixed order, and the
 * constructor stores them in its final fields.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.container.SeparatedViewContainer;
import uk.gov.ralvavo.components.molecule.inset.InsetTextView;
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.components.organism.expandable.ExpandingRowView;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.IxraDexAccountStateViewModel;

public abstract class IncludeIxraDexBonusCardClosedBinding extends ViewDataBinding {
    @NonNull
    public final ExpandingRowView expandingRow;
    @NonNull
    public final SeparatedViewContainer viewContainer;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final TextView summaryView;
    @NonNull
    public final MultiColumnRowView firstRow;
    @NonNull
    public final LinearLayout secondaryLayout;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final MultiColumnRowView secondRow;
    // variables
    @Nullable
    public IxraDexAccountStateViewModel mViewModel;

    /**
     * Takes nine views positionally, with the inset text view second. A subclass must pass its
     * casts in exactly this order.
     */
    public IncludeIxraDexBonusCardClosedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ExpandingRowView expandingRow
        , InsetTextView expandingClosedView
        , SeparatedViewContainer viewContainer
        , LinearLayout detailsLayout
        , TextView summaryView
        , MultiColumnRowView firstRow
        , LinearLayout secondaryLayout
        , TextView secondaryText
        , MultiColumnRowView secondRow
        ) {
        // The views are assigned after the ViewDataBinding constructor runs, so they are set
        // before any subclass code touches them.
        super(_bindingComponent, _root, _localFieldCount);
        this.expandingRow = expandingRow;
        this.viewContainer = viewContainer;
        this.detailsLayout = detailsLayout;
        this.summaryView = summaryView;
        this.firstRow = firstRow;
        this.secondaryLayout = secondaryLayout;
        this.secondaryText = secondaryText;
        this.secondRow = secondRow;
    }

    /**
     * Implementations must store the model and schedule a rebind so the card reflects it.
     */
    public abstract void setViewModel(@Nullable IxraDexAccountStateViewModel viewModel);
}
