/*
 * Holds the views of the renewal declaration layout, its included toolbar binding and the overview
 * view model the layout reads. Fragment code inflates it with inflate and then hands a model to
 * setOverviewViewModel. The concrete binding uses that model to fill the heading and description
 * text and to set an elevation. getListView returns listTwo and getIconListView returns listOne.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclarationOverviewViewModel;

public abstract class FragmentTaxCreditsRenewalDeclarationBinding extends ViewDataBinding {
    /**
     * Stays null until setOverviewViewModel runs; with a null model, the binding pass shows null
     * heading and description text and sets zero elevation.
     */
    public TaxCreditsRenewalDeclarationOverviewViewModel viewModel;
    public final TextView headingText;
    public final TextView descriptionText;
    public final LinearLayout container;
    public final RecyclerView listOne;
    public final RecyclerView listTwo;
    public final ScrollView scrollView;
    public final LayoutToolbarBinding toolbarBinding;

	public FragmentTaxCreditsRenewalDeclarationBinding(Object obj, View view, int i, TextView textView, TextView textView2, LinearLayout linearLayout, RecyclerView recyclerView, RecyclerView recyclerView2, ScrollView scrollView2, LayoutToolbarBinding layoutToolbarBinding)
    {
		super(obj, view, i);
		this.headingText = textView;
		this.descriptionText = textView2;
		this.container = linearLayout;
		this.listOne = recyclerView;
		this.listTwo = recyclerView2;
		this.scrollView = scrollView2;
		this.toolbarBinding = layoutToolbarBinding;
	}

    /** The declarations' cards (the layout's list_view). */
    public RecyclerView getListView() {
        return listTwo;
    }

    /** The declarations' icons above them (the layout's icon_list_view). */
    public RecyclerView getIconListView() {
        return listOne;
    }

    /**
     * Returns whatever setOverviewViewModel last stored, possibly null.
     */
    public TaxCreditsRenewalDeclarationOverviewViewModel getOverviewViewModel() {
        return viewModel;
    }

    /** The layout's variable (overviewViewModel): its heading and description are shown from the next binding pass. */
    public abstract void setOverviewViewModel(TaxCreditsRenewalDeclarationOverviewViewModel overviewViewModel);

    /** Inflates fragment_tax_credits_renewal_declaration through the app's data-binder mapper. */
    public static FragmentTaxCreditsRenewalDeclarationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passing null as the binding component means inflation uses no custom
        // DataBindingComponent.
        return ViewDataBinding.inflateInternal(inflater, uk.gov.ralvavo.ptcalc.R.layout.fragment_tax_credits_renewal_declaration, root, attachToRoot, null);
    }
}
