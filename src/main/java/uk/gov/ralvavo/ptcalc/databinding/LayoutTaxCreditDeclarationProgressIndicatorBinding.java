/*
 * Abstract binding for a tax credits renewal declaration progress indicator, exposing three icons,
 * three labels and a TaxCreditsRenewalDeclarationCardViewModel that subclasses set through
 * setViewModel.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclarationCardViewModel;

public abstract class LayoutTaxCreditDeclarationProgressIndicatorBinding extends ViewDataBinding {

    public TaxCreditsRenewalDeclarationCardViewModel mViewModel;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;

    /**
     * Fields are filled by position: the RelativeLayout argument is dropped, the first ImageView
     * (named firstLabel) becomes firstIcon, and the first TextView (named firstLabel2) becomes
     * firstLabel.
     */
    public LayoutTaxCreditDeclarationProgressIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout firstIcon, ImageView firstLabel, ImageView secondIcon, ImageView thirdIcon, TextView firstLabel2, TextView secondLabel, TextView thirdLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstLabel;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.firstLabel = firstLabel2;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    /**
     * Left to subclasses; the base class only declares mViewModel.
     */
    public abstract void setViewModel(TaxCreditsRenewalDeclarationCardViewModel viewModel);
}
