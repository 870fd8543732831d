/*
 * Base binding for the previous-payments list layout, holding its RecyclerView and the
 * LinearLayout around it; inflate builds the layout through inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.gov.ralvavo.ptcalc.R;

public abstract class ListLayoutBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final LinearLayout container;
    /**
     * This is slot 1 in ListViewBinding's mapping; the container is the root, in slot 0.
     */
    public final RecyclerView listView;

    public ListLayoutBinding(Object _bindingComponent, View _root, RecyclerView listView, LinearLayout container) {
        // Passes 0 local fields, because the layout observes no data objects.
        super(_bindingComponent, _root, 0);
        this.listView = listView;
        this.container = container;
    }

    /**
     * Inflates fragment_tax_credits_previous_payments (the tax credits previous payments) through the app's
     * data-binder mapper.
     */
    public static ListLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tax_credits_previous_payments, parent, attachToParent, null);
    }
}
