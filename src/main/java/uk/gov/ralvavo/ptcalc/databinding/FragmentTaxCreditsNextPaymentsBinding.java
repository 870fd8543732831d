/*
 * Holds typed references to two material cards, two headline cards, two text views and a secondary
 * button, all set once in the constructor for fragment code to fill. The concrete binding passes
 * the views by position, so this parameter order must match the order of its casts. The root
 * layout is kept only by the concrete binding.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.organism.headline.HeadlineCardView;

public abstract class FragmentTaxCreditsNextPaymentsBinding extends ViewDataBinding {
    public final HeadlineCardView headlineOne;
    public final TextView textOne;
    public final MaterialCardView cardOne;
    public final SecondaryButton button;
    public final MaterialCardView cardTwo;
    public final HeadlineCardView headlineTwo;
    public final TextView textTwo;

	public FragmentTaxCreditsNextPaymentsBinding(Object obj, View view, int i, HeadlineCardView headlineCardView, TextView textView, MaterialCardView materialCardView, SecondaryButton secondaryButton, MaterialCardView materialCardView2, HeadlineCardView headlineCardView2, TextView textView2)
    {
		super(obj, view, i);
		this.headlineOne = headlineCardView;
		this.textOne = textView;
		this.cardOne = materialCardView;
		this.button = secondaryButton;
		this.cardTwo = materialCardView2;
		this.headlineTwo = headlineCardView2;
		this.textTwo = textView2;
	}
}
