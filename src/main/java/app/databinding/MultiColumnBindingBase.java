/*
 * Holds the views of a screen made of six MultiColumnRowView rows, their LinearLayout container
 * and a RecyclerView, for a concrete subclass to bind. It declares no variables and no observable
 * fields, so its view references are fixed at construction and nothing here schedules a rebind.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;

public abstract class MultiColumnBindingBase extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final MultiColumnRowView firstRow;
    public final MultiColumnRowView secondRow;
    public final LinearLayout rowContainer;
    public final MultiColumnRowView thirdRow;
    public final RecyclerView recyclerList;
    public final MultiColumnRowView fourthRow;
    public final MultiColumnRowView fifthRow;
    public final MultiColumnRowView sixthRow;

    public MultiColumnBindingBase(Object bindingComponent, View root, MultiColumnRowView firstRow, MultiColumnRowView secondRow, LinearLayout rowContainer, MultiColumnRowView thirdRow, RecyclerView recyclerList, MultiColumnRowView fourthRow, MultiColumnRowView fifthRow, MultiColumnRowView sixthRow) {
        // Zero local fields means the binding has no observable slots to register.
        super(bindingComponent, root, 0);
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.rowContainer = rowContainer;
        this.thirdRow = thirdRow;
        this.recyclerList = recyclerList;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, which tells data binding that the variable does not
        // belong to this layout; setting one has no effect.
        return false;
    }

    /** Inflates fragment_why_you_owe_money and binds it through the app's data-binder mapper. */
    public static MultiColumnBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The mapper picks the concrete class for this layout id, and the result is inferred as
        // MultiColumnBindingBase.
        return ViewDataBinding.inflateInternal(inflater, uk.gov.ralvavo.ptcalc.R.layout.fragment_why_you_owe_money, root, attachToRoot, null);
    }
}
