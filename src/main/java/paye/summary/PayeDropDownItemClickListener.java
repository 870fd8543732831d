/*
 * Forwards a drop-down row click to a supplied callback, then takes focus off the drop-down menu.
 */
package paye.summary;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.functions.Function1;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.employmentsummary.ExposedDropDownMenu;

public final class PayeDropDownItemClickListener implements AdapterView.OnItemClickListener {
    public final Function1 onItemClicked;
    public final ExposedDropDownMenu dropDownMenu;

    public PayeDropDownItemClickListener(Function1 onItemClicked, ExposedDropDownMenu dropDownMenu) {
        this.onItemClicked = onItemClicked;
        this.dropDownMenu = dropDownMenu;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView parent, View view, int i, long j) {
        int defaultValue = ExposedDropDownMenu.DEFAULT_VALUE;
        Function1 itemClickedListener = this.onItemClicked;
        View dropDownMenuView = this.dropDownMenu;
        itemClickedListener.invoke(i);
        dropDownMenuView.clearFocus();
    }
}
