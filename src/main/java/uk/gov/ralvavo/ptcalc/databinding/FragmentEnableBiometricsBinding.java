/*
 * Declares the typed view fields and the view-model slot for the enable-biometrics layout; the
 * constructor fills the view fields once, the concrete subclass supplies setViewModel, and inflate
 * builds an instance from the layout resource.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading4;
import uk.gov.ralvavo.ptcalc.R;

import app.databinding.TransparentToolbarBinding;
import biometrics.BiometricSignInViewModel;

/**
 * Base binding for the enable-biometrics screen, giving typed access to its views and its view-model
 * variable. The container argument is accepted by the constructor but not kept as a field.
 */
public abstract class FragmentEnableBiometricsBinding extends ViewDataBinding {

    public final Heading4 headingView;
    public final TransparentToolbarBinding toolbarLayout;
    /**
     * Not final and not assigned by the constructor, so it stays null until something sets it;
     * getViewModel returns whatever it currently holds.
     */
    public BiometricSignInViewModel mViewModel;
    public final PrimaryButton primaryButton;
    public final SecondaryButton secondaryButton;
    public final ScrollView scrollView;

    public static final int emptyIndex = 0;

    /**
     * Passes the component, root view and n up to ViewDataBinding, then stores five references;
     * toolbarLayout is an included binding rather than a View, so its views are reached through
     * that binding.
     */
    public FragmentEnableBiometricsBinding(final Object DataBindingComponent, final View view, final int n, final LinearLayout container, final SecondaryButton secondaryButton, final PrimaryButton primaryButton, final ScrollView scrollView, final Heading4 heading, final TransparentToolbarBinding toolbarLayout) {
        super(DataBindingComponent, view, n);
        this.secondaryButton = secondaryButton;
        this.primaryButton = primaryButton;
        this.scrollView = scrollView;
        this.headingView = heading;
        this.toolbarLayout = toolbarLayout;
    }

    public BiometricSignInViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Left to the concrete binding, which decides how the view model is stored and which flags a
     * new one marks.
     */
    public abstract void setViewModel(BiometricSignInViewModel viewModel);

    /**
     * Inflates fragment_enable_biometrics and binds it through the app's data-binder mapper.
     */
    public static FragmentEnableBiometricsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes null as the binding component; with attachToRoot true the inflated view is added
        // to root, otherwise root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_enable_biometrics, root, attachToRoot, null);
    }
}
