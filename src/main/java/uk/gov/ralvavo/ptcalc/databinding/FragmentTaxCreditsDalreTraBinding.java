/*
 * Holds a typed reference to the root linear layout as container, set once in the constructor from
 * the views the concrete binding maps.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentTaxCreditsDalreTraBinding extends ViewDataBinding {
    public final LinearLayout container;

	public FragmentTaxCreditsDalreTraBinding(Object obj, View view, int i, RecyclerView recyclerView, LinearLayout linearLayout)
    {
		super(obj, view, i);
		this.container = linearLayout;
	}
}
