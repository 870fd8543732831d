/*
 * Binding for the submission advice layout, which has only a primary and a secondary button. The
 * constructor sets both once, and callers create an instance through the static inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.R;

public abstract class AbstractTwoButtonBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG;
    public final PrimaryButton primaryButton;
    public final SecondaryButton secondaryButton;

    static {
        DEFAULT_FLAG = 0;
    }

    public AbstractTwoButtonBinding(Object obj, View view, PrimaryButton primaryButton2, SecondaryButton secondaryButton2) {
        super(obj, view, 0);
        this.primaryButton = primaryButton2;
        this.secondaryButton = secondaryButton2;
    }

    /** Inflates fragment_self_assessment_submission_advice (the submission advice screen) through the app's data-binder mapper. */
    public static AbstractTwoButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The null binding component and the attachToRoot flag go straight to the data-binding
        // base class. That class inflates the layout and returns the binding generated for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_self_assessment_submission_advice, root, attachToRoot, null);
    }
}
