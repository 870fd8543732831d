/*
 * Abstract base binding that holds nine views of one layout (five MultiColumnRowViews, two
 * IconButtonCardViews, a ScrollView and a PrimaryButton), each assigned once in the constructor.
 * The static inflate goes through ViewDataBinding.inflateInternal with a null binding component,
 * so the returned object is whatever concrete subclass the data-binding mapper builds for that
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.ptcalc.R;

public abstract class MultiColumnRowsBinding extends ViewDataBinding {

    public static final int ZERO;

    public final MultiColumnRowView row1;

    public final MultiColumnRowView row2;

    public final MultiColumnRowView row3;

    public final IconButtonCardView card1;

    public final MultiColumnRowView row4;

    public final IconButtonCardView card2;

    public final ScrollView scrollView;

    public final PrimaryButton button;

    public final MultiColumnRowView row5;

    static {
        ZERO = 0;
    }

    /**
     * Rows and cards share types, so swapping two of them in a subclass's call still compiles and
     * stores the wrong view.
     */
    public MultiColumnRowsBinding(Object bindingComponent, View root, MultiColumnRowView row1, MultiColumnRowView row2, MultiColumnRowView row3, IconButtonCardView card1, MultiColumnRowView row4, IconButtonCardView card2, ScrollView scrollView, PrimaryButton button, MultiColumnRowView row5) {
        // The 0 tells ViewDataBinding this binding observes no local fields.
        super(bindingComponent, root, 0);
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.card1 = card1;
        this.row4 = row4;
        this.card2 = card2;
        this.scrollView = scrollView;
        this.button = button;
        this.row5 = row5;
    }

    /** Inflates the savings help's payment details (fragment_hts_help_payment_details) through the app's mapper. */
    public static MultiColumnRowsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hts_help_payment_details, root, attachToRoot, null);
    }
}
