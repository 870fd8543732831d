/*
 * Holds typed references to two views of one layout, a material card and a linear layout. Both are
 * set once in the constructor from the views the concrete binding maps, and fragment code reads
 * them.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class FragmentTaxCreditsClaimantsBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final LinearLayout contentLayout;

	public FragmentTaxCreditsClaimantsBinding(Object obj, View view, int i, MaterialCardView materialCardView, LinearLayout linearLayout)
    {
		super(obj, view, i);
		this.cardView = materialCardView;
		this.contentLayout = linearLayout;
	}
}
