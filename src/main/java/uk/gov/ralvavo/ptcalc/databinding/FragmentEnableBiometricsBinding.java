package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading4;

/**
 * Base binding for the enable-biometrics screen, giving typed access to its views. The container
 * argument is accepted by the constructor but not kept as a field.
 */
public abstract class FragmentEnableBiometricsBinding extends ViewDataBinding {

    public final Heading4 heading;
    public final PrimaryButton primaryButton;
    public final SecondaryButton secondaryButton;
    public final ScrollView scrollView;

    /**
     * Always 0 in the shown code.
     */
    public static final int emptyIndex = 0;

    public FragmentEnableBiometricsBinding(final Object DataBindingComponent, final View view, final int n, final LinearLayout container, final SecondaryButton secondaryButton, final PrimaryButton primaryButton, final ScrollView scrollView, final Heading4 heading) {
        super(DataBindingComponent, view, n);
        this.secondaryButton = secondaryButton;
        this.primaryButton = primaryButton;
        this.scrollView = scrollView;
        this.heading = heading;
    }
}
