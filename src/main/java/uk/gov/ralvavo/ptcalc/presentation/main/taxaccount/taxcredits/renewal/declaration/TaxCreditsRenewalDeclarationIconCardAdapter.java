/*
 * Adapts a list of icon-card models to a recycler with a single layout, binding each row's model
 * and routing taps on the row back to the overview view. The superclass holds the item list, and
 * bindItem reads the item at the bound position and hands it to the overview's onIconCardClicked
 * when tapped.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.Collections;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.databinding.LayoutTaxCreditsRenewalDeclarationIconBinding;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.recyclerview.SimpleBindingAdapter;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.recyclerview.SimpleBindingAdapter$ViewType;

public class TaxCreditsRenewalDeclarationIconCardAdapter extends SimpleBindingAdapter<TaxCreditsRenewalDeclarationIconCardViewModel, ViewDataBinding> {
    public final TaxCreditsRenewalDeclarationOverviewView overviewView;

    public TaxCreditsRenewalDeclarationIconCardAdapter(TaxCreditsRenewalDeclarationOverviewView overviewView) {
        // Registers exactly one view type, pairing the icon layout with the icon-card model class.
        super(
                new ArrayList<>(Collections.singletonList(
                        new SimpleBindingAdapter$ViewType(R.layout.layout_tax_credits_renewal_declaration_icon, TaxCreditsRenewalDeclarationIconCardViewModel.class))));
        this.overviewView = overviewView;
    }

    @Override
    public void bindItem(ViewDataBinding binding, final int pos) {
        // Bindings of any other type are left untouched.
        if (binding instanceof LayoutTaxCreditsRenewalDeclarationIconBinding) {
            LayoutTaxCreditsRenewalDeclarationIconBinding iconBinding = (LayoutTaxCreditsRenewalDeclarationIconBinding) binding;
            final TaxCreditsRenewalDeclarationIconCardViewModel viewModel =
                    (TaxCreditsRenewalDeclarationIconCardViewModel) this.items.get(pos);
            iconBinding.setIconViewModel(viewModel);
            // The listener is reset on every bind and captures this row's model, so a recycled row
            // reports its current item.
            iconBinding.rootLayout.setOnClickListener(view -> overviewView.onIconCardClicked(viewModel));
        }
    }


}
