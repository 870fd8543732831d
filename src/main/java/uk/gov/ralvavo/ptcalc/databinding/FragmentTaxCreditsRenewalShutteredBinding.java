/*
 * Declares the typed binding for the tax-credits renewal shuttered screen. The root layout, the
 * status view and the included toolbar binding are fixed at construction. The view model is held
 * in mViewModel, which getViewModel returns. The subclass supplies setViewModel and the binding
 * logic, and inflate creates the concrete binding from the layout resource.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.shuttered.TaxCreditsRenewalShutteredViewModel;

public abstract class FragmentTaxCreditsRenewalShutteredBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final LinearLayout rootLayout;

    public final uk.gov.ralvavo.components.molecule.status.StatusView statusView;

    /**
     * Written by the subclass's setViewModel; it is null until then, and getViewModel returns it
     * as it is.
     */
    public TaxCreditsRenewalShutteredViewModel mViewModel;

    public final uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding toolbarBinding;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentTaxCreditsRenewalShutteredBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout rootLayout
        , uk.gov.ralvavo.components.molecule.status.StatusView statusView
        , uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding toolbarBinding
    ) {
        // localFieldCount sizes the base class's table of observed sources; the subclass passes 2.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.statusView = statusView;
        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setViewModel(TaxCreditsRenewalShutteredViewModel viewModel);

    public TaxCreditsRenewalShutteredViewModel getViewModel() {
        return mViewModel;
    }

    /** Inflates fragment_tax_credits_renewal_shuttered through the app's data-binder mapper. */
    public static FragmentTaxCreditsRenewalShutteredBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, uk.gov.ralvavo.ptcalc.R.layout.fragment_tax_credits_renewal_shuttered, root, attachToRoot, null);
    }
}
