/*
 * Abstract pager-item binding that holds the heading and text views handed in by a subclass,
 * together with the current InformationViewModel; the subclass implements setViewModel.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.InformationViewModel;

public abstract class LayoutTaxCreditsRenewalDeclarationViewpagerItemBinding extends ViewDataBinding {

    public InformationViewModel mViewModel;

    public final TextView headingView;

    public final TextView textView;

    /**
     * i is the count of observed local fields, passed on to ViewDataBinding; textView2 becomes
     * headingView and textView3 becomes textView.
     */
    public LayoutTaxCreditsRenewalDeclarationViewpagerItemBinding(Object obj, View view, int i, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.headingView = textView2;
        this.textView = textView3;
    }

    public abstract void setViewModel(InformationViewModel viewModel);
}
