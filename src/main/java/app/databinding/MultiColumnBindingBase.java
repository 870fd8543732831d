package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import databinding.BaseDataBinding;
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;

/**
 * Base for a layout of multi-column rows plus a RecyclerView; holds view references only.
 */
public abstract class MultiColumnBindingBase extends BaseDataBinding {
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
        // 0 observable fields, so subclasses receive no onFieldChange callbacks.
        super(0, root, bindingComponent);
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.rowContainer = rowContainer;
        this.thirdRow = thirdRow;
        this.recyclerList = recyclerList;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
    }
}
