/*
 * Holds the binding of the included special-circumstance message layout so fragment code can reach
 * its views. The concrete binding builds that binding from the include declared on its inner
 * linear layout.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.heading.Heading4;

public abstract class FragmentTaxCreditsHeaderBinding extends ViewDataBinding {
    public final LayoutTaxCreditsSpecialCircumstanceMessageBinding includedBinding;

	public FragmentTaxCreditsHeaderBinding(Object obj, View view, int i, Heading4 heading4, LayoutTaxCreditsSpecialCircumstanceMessageBinding layoutTaxCreditsSpecialCircumstanceMessageBinding)
    {
		super(obj, view, i);
		this.includedBinding = layoutTaxCreditsSpecialCircumstanceMessageBinding;
	}
}
