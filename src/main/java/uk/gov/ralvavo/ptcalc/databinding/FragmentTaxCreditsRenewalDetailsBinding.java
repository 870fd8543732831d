/*
 * Keeps the text input, a primary button and the included toolbar binding as fields, set once in
 * the constructor. It also holds a view model field that the concrete binding sets through
 * setViewModel.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.molecule.input.TextInputView;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.TaxCreditsRenewalDetailsViewModel;

public abstract class FragmentTaxCreditsRenewalDetailsBinding extends ViewDataBinding {
    /**
     * Null until a view model is set; getViewModel returns it as stored.
     */
    public TaxCreditsRenewalDetailsViewModel mViewModel;
    public final TextInputView inputView;
    public final PrimaryButton button;
    public final LayoutToolbarBinding toolbarBinding;

	public FragmentTaxCreditsRenewalDetailsBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3, TextInputView textInputView, TextView textView4, ScrollView scrollView, PrimaryButton primaryButton, LayoutToolbarBinding layoutToolbarBinding)
    {
		super(obj, view, i);
		this.inputView = textInputView;
		this.button = primaryButton;
		this.toolbarBinding = layoutToolbarBinding;
	}

    /** The reference field (the layout's renewal_reference_number_input). */
    public TextInputView getRenewalReferenceNumberInput() {
        return inputView;
    }

    public TaxCreditsRenewalDetailsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Declared abstract, so each concrete binding decides how a new model reaches the views.
     */
    public abstract void setViewModel(TaxCreditsRenewalDetailsViewModel viewModel);
}
