/*
 * Base binding for the renewal declaration card. It keeps the card's views as final fields,
 * including the nested binding of the included progress indicator, and leaves setting the card
 * model to the subclass.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclarationCardViewModel;

public abstract class LayoutTaxCreditsRenewalDeclarationCardBinding extends ViewDataBinding {
    public final LinearLayout cardLayout;
    public final PrimaryButton confirmButton;
    /**
     * A binding object rather than a view; the subclass rebinds it as part of its own pass.
     */
    public final LayoutTaxCreditDeclarationProgressIndicatorBinding progressIndicator;
    public final ViewPager cardPager;
    public final TextView messageView;
    public final TextView labelView;
    public final TextView valueView;
    /**
     * The subclass stores it in setRenewalViewModel and reads its texts on each pass.
     */
    public TaxCreditsRenewalDeclarationCardViewModel mRenewalViewModel;

    public LayoutTaxCreditsRenewalDeclarationCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout cardLayout
        , PrimaryButton confirmButton
        , LayoutTaxCreditDeclarationProgressIndicatorBinding progressIndicator
        , ViewPager cardPager
        , TextView messageView
        , TextView labelView
        , TextView valueView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLayout = cardLayout;
        this.confirmButton = confirmButton;
        this.progressIndicator = progressIndicator;
        this.cardPager = cardPager;
        this.messageView = messageView;
        this.labelView = labelView;
        this.valueView = valueView;
    }

    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setRenewalViewModel(TaxCreditsRenewalDeclarationCardViewModel renewalViewModel);
}
