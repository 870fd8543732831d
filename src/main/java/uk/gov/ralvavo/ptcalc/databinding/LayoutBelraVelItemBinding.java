package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.molecule.inset.InsetTextView;
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;

/**
 * Base binding for an item card layout that holds seven views. They are a PrimaryCardView root,
 * title and value texts, an inset text, two MultiColumnRowView rows and an icon image. The
 * subclass finds the views and passes them in, and this class only stores them as public final
 * fields.
 */
public abstract class LayoutBelraVelItemBinding extends ViewDataBinding {

    public static final int ZERO;
    public final TextView titleText;
    public final PrimaryCardView cardView;
    public final InsetTextView insetText;
    public final MultiColumnRowView firstRow;
    public final MultiColumnRowView secondRow;
    public final TextView valueText;
    public final ImageView iconImage;

    static {
        ZERO = 0;
    }

    /**
     * firstRow and secondRow share one type, so swapped arguments would compile and silently
     * exchange the rows.
     */
    public LayoutBelraVelItemBinding(final Object _bindingComponent, View _root, final int _localFieldCount
        ,TextView titleText, PrimaryCardView cardView, InsetTextView insetText, MultiColumnRowView firstRow, MultiColumnRowView secondRow, TextView valueText, ImageView iconImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText  = titleText;
        this.cardView  = cardView;
        this.insetText  = insetText;
        this.firstRow  = firstRow;
        this.secondRow  = secondRow;
        this.valueText  = valueText;
        this.iconImage  = iconImage;
    }
}
