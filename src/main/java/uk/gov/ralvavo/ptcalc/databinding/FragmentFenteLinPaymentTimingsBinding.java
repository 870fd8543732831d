/*
 * Holds one public view reference, the root linear layout; the three MultiColumnRowView arguments
 * reach the constructor but are not stored.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFenteLinPaymentTimingsBinding extends ViewDataBinding {
    /**
     * No observable fields; the subclass passes 0 to match, and its onFieldChange returns false.
     */
    public static final int LOCAL_FIELD_COUNT = 0;
    @NonNull
    public final android.widget.LinearLayout layout;

    public FragmentFenteLinPaymentTimingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , uk.gov.ralvavo.components.molecule.item.MultiColumnRowView ct
        , android.widget.LinearLayout layout
        , uk.gov.ralvavo.components.molecule.item.MultiColumnRowView partners
        , uk.gov.ralvavo.components.molecule.item.MultiColumnRowView stopOrGo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
    }
}
