/*
 * Abstract binding holding a summary table's views (title and value texts, a row table, an icon
 * and a label/amount pair), each stored as the constructor receives it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryTableBinding extends ViewDataBinding {
    public static final int BINDING_INDEX = 0;

    public final TableLayout rowTable;


    public final ImageView iconImage;


    public final TextView labelText, amountText;


    public final TextView titleText;


    public final TextView valueText;


    public SummaryTableBinding(Object bindingComponent, View root, TextView titleText, TextView valueText, TableLayout rowTable, ImageView iconImage, TextView labelText, TextView amountText) {
        // Zero observed local fields, so nothing here triggers a rebind on its own.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.valueText = valueText;
        this.rowTable = rowTable;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.amountText = amountText;
    }
}
