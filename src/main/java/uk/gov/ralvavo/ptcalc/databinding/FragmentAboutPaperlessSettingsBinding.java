/*
 * Holds the views of the about-paperless-settings screen: a linear layout, a primary button, two
 * secondary buttons and a status view, each set once by the constructor. It also provides an
 * inflate helper that builds the binding from the fragment_about_paperless_settings layout.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.status.StatusView;
import uk.gov.ralvavo.ptcalc.R;

public abstract class FragmentAboutPaperlessSettingsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final LinearLayout mLayout;
    public final PrimaryButton mPrimaryButton;
    public final SecondaryButton mSecondaryButton;
    public final StatusView mStatusView;
    public final SecondaryButton mSecondaryButtonAlt;

    /**
     * localFieldCount goes unchanged to ViewDataBinding as the number of observable fields the
     * subclass tracks; the implementation passes 0.
     */
    public FragmentAboutPaperlessSettingsBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final LinearLayout mLayout,
            final PrimaryButton mPrimaryButton,
            final SecondaryButton mSecondaryButton,
            final StatusView mStatusView,
            final SecondaryButton mSecondaryButtonAlt) {
        super(bindingComponent, root, localFieldCount);
        this.mLayout = mLayout;
        this.mPrimaryButton = mPrimaryButton;
        this.mSecondaryButton = mSecondaryButton;
        this.mStatusView = mStatusView;
        this.mSecondaryButtonAlt = mSecondaryButtonAlt;
    }

    /** Inflates fragment_about_paperless_settings through the app's data-binder mapper. */
    public static FragmentAboutPaperlessSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // No DataBindingComponent is passed, and the result is typed to this class through the
        // generic return type of inflateInternal.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_about_paperless_settings, root, attachToRoot, null);
    }
}
