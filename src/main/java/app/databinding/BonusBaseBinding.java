/*
 * Declares typed references to the views of the fragment_bank_transfer layout. These cover eight
 * multi-column rows, two icon cards, a primary card, heading and inset text, the scroll view, a
 * close button and one included sub-layout binding. A concrete subclass passes every view to the
 * constructor, which stores each in a final field, so callers reach views without lookups. The
 * static inflate builds whichever concrete binding the layout resource maps to.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.inset.InsetTextView;
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.ptcalc.R;

public abstract class BonusBaseBinding extends ViewDataBinding {
    public static final int BINDING_VERSION = 0;
    public final MultiColumnRowView row5;
    public final IconButtonCardView secondCard;
    public final MultiColumnRowView fourthRow;
    public final PrimaryCardView primaryCard;
    public final TextView headingText;
    public final MultiColumnRowView thirdRow;
    public final MultiColumnRowView row6;
    public final MultiColumnRowView row8;
    public final IconButtonCardView firstCard;
    public final MultiColumnRowView row7;
    public final ScrollView scrollView;
    public final SecondaryButton closeButton;
    /**
     * Holds the binding of an included sub-layout rather than a single view, so the views inside
     * it are reached through this object.
     */
    public final ErrorContentBindingBase viewModelLink;
    public final MultiColumnRowView secondRow;
    public final MultiColumnRowView firstRow;
    public final InsetTextView insetText;

    public BonusBaseBinding(Object component, View view, MultiColumnRowView firstRow, MultiColumnRowView secondRow, PrimaryCardView primaryCard, MultiColumnRowView thirdRow, MultiColumnRowView fourthRow, ErrorContentBindingBase viewModelLink, IconButtonCardView firstCard, IconButtonCardView secondCard, SecondaryButton closeButton, TextView headingText, InsetTextView insetText, ScrollView scrollView, MultiColumnRowView row5, MultiColumnRowView row6, MultiColumnRowView row7, MultiColumnRowView row8) {
        // The 1 is the local field count passed to ViewDataBinding, the number of observable slots
        // this binding reserves for change tracking.
        super(component, view, 1);
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.primaryCard = primaryCard;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.viewModelLink = viewModelLink;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.closeButton = closeButton;
        this.headingText = headingText;
        this.insetText = insetText;
        this.scrollView = scrollView;
        this.row5 = row5;
        this.row6 = row6;
        this.row7 = row7;
        this.row8 = row8;
    }

    /**
     * Inflates fragment_bank_transfer (paying by bank transfer) through the app's data-binder mapper.
     */
    public static BonusBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The null argument passes no DataBindingComponent. When attachToParent is true, the
        // inflated root is added to parent, as with LayoutInflater.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bank_transfer, parent, attachToParent, null);
    }
}
