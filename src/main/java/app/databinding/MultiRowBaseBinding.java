/*
 * Declares typed references for the fragment_hts_help_payment_missing layout: five multi-column
 * rows and the scroll view that holds them. A subclass supplies the views and each is kept in a
 * final field. The static inflate builds the concrete binding from the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.ptcalc.R;

public abstract class MultiRowBaseBinding extends ViewDataBinding {
    public static final int BINDING_VERSION = 0;
    public final MultiColumnRowView firstRow;
    public final MultiColumnRowView fifthRow;
    public final ScrollView scrollView;
    public final MultiColumnRowView fourthRow;
    public final MultiColumnRowView thirdRow;
    public final MultiColumnRowView secondRow;

    public MultiRowBaseBinding(Object component, View view, MultiColumnRowView firstRow, MultiColumnRowView secondRow, MultiColumnRowView thirdRow, MultiColumnRowView fourthRow, ScrollView scrollView, MultiColumnRowView fifthRow) {
        // The 0 means ViewDataBinding reserves no observable field slots, so nothing here is
        // watched for changes.
        super(component, view, 0);
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.scrollView = scrollView;
        this.fifthRow = fifthRow;
    }

    /** Inflates the savings help on a missing payment (fragment_hts_help_payment_missing) through the app's mapper. */
    public static MultiRowBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // No DataBindingComponent is passed; attachToRoot decides whether the new root joins root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hts_help_payment_missing, root, attachToRoot, null);
    }
}
