/*
 * Holds typed references to four icon-button cards and their containing linear layout, all set
 * once in the constructor. Position in the parameter list, not the card names, decides which
 * mapped view each field gets. Anyone constructing it must pass the views in that order.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.organism.card.IconButtonCardView;

public abstract class FragmentTaxCreditsLinksBinding extends ViewDataBinding {
    public final IconButtonCardView cardOne;
    public final IconButtonCardView cardTwo;
    public final IconButtonCardView cardThree;
    public final LinearLayout container;
    public final IconButtonCardView cardFour;

	public FragmentTaxCreditsLinksBinding(Object obj, View view, int i, IconButtonCardView iconButtonCardView, IconButtonCardView iconButtonCardView2, IconButtonCardView iconButtonCardView3, LinearLayout linearLayout, IconButtonCardView iconButtonCardView4)
    {
		super(obj, view, i);
		this.cardOne = iconButtonCardView;
		this.cardTwo = iconButtonCardView2;
		this.cardThree = iconButtonCardView3;
		this.container = linearLayout;
		this.cardFour = iconButtonCardView4;
	}
}
