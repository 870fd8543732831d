/*
 * Holds the enter-PIN screen's view model and typed references to its included PIN layout binding
 * and scroll view, which the concrete binding passes in once through the constructor.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.ptcalc.presentation.login.pin.enter.EnterPinViewModel;

public abstract class FragmentEnterPinBinding extends ViewDataBinding {

    /**
     * Stays null until assigned; FragmentEnterPinBindingImpl.e() reads it on every pass and copes
     * with null.
     */
    public EnterPinViewModel viewModel;

    public final LayoutPinBinding pinLayout;
    public final ScrollView scrollView;

    public static final int emptyIndex = 0;

    public FragmentEnterPinBinding(final Object DataBindingComponent, final View view, final int n, final LayoutPinBinding pinLayout, final ScrollView scrollView) {
        super(DataBindingComponent, view, n);
        this.pinLayout = pinLayout;
        this.scrollView = scrollView;
    }
}
