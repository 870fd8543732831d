/*
 * Base binding for the declaration footer. It holds the footer's one text view and the footer
 * model, and leaves setting that model to the subclass.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclarationFooterViewModel;

public abstract class LayoutTaxCreditsRenewalDeclarationFooterBinding extends ViewDataBinding {
    public final TextView footerText;
    /**
     * Read by the subclass on each binding pass.
     */
    public TaxCreditsRenewalDeclarationFooterViewModel mFooterViewModel;

    public LayoutTaxCreditsRenewalDeclarationFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerText = footerText;
    }

    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setFooterViewModel(TaxCreditsRenewalDeclarationFooterViewModel footerViewModel);
}
