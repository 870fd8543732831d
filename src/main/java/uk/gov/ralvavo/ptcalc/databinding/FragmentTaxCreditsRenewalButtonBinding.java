/*
 * Holds typed references to a primary button and the material card root that contains it, set once
 * in the constructor so fragment code can reach both.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;

public abstract class FragmentTaxCreditsRenewalButtonBinding extends ViewDataBinding {
    public final PrimaryButton button;
    public final MaterialCardView cardView;

	public FragmentTaxCreditsRenewalButtonBinding(Object obj, View view, int i, PrimaryButton primaryButton, MaterialCardView materialCardView)
    {
		super(obj, view, i);
		this.button = primaryButton;
		this.cardView = materialCardView;
	}
}
