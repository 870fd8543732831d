/*
 * Base binding for a PrimaryCardView holding four MultiColumnRowView rows, stored as passed, with
 * no inflate method and no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;

public abstract class PrimaryCardRowsBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final PrimaryCardView card;
    public final MultiColumnRowView rowFour;
    public final MultiColumnRowView rowOne;
    public final MultiColumnRowView rowThree;
    public final MultiColumnRowView rowTwo;

    /**
     * Rows are taken one to four in order; since they share a type, a swapped argument still
     * compiles and lands in the wrong field.
     */
    public PrimaryCardRowsBinding(Object _bindingComponent, View _root, PrimaryCardView card, MultiColumnRowView rowOne, MultiColumnRowView rowTwo, MultiColumnRowView rowThree, MultiColumnRowView rowFour) {
        super(_bindingComponent, _root, 0);
        this.card = card;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
    }
}
