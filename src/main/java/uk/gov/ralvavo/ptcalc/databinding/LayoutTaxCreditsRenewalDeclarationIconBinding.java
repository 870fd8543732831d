/*
 * Base binding for the declaration icon card. It holds the root RelativeLayout as a final field
 * and the icon card model, and leaves setting that model to the subclass.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclarationIconCardViewModel;

public abstract class LayoutTaxCreditsRenewalDeclarationIconBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public TaxCreditsRenewalDeclarationIconCardViewModel mIconViewModel;

    public LayoutTaxCreditsRenewalDeclarationIconBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setIconViewModel(TaxCreditsRenewalDeclarationIconCardViewModel iconViewModel);
}
