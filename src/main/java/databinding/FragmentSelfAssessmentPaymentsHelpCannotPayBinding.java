/*
 * Inflates the cannot-pay help layout and finds its two link buttons once, so the fragment reads
 * fields instead of searching the tree. inflate is the only way to create this binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.R;

/**
 * Binding of fragment_self_assessment_payments_help_cannot_pay as SelfAssessmentPaymentsHelpCannotPayFragment reads it:
 * its two link buttons.
 */
public final class FragmentSelfAssessmentPaymentsHelpCannotPayBinding implements ViewBinding {
    public final View root;
    public final SecondaryButton openInBrowserEmail;
    public final SecondaryButton openInBrowserTimePayment;

    private FragmentSelfAssessmentPaymentsHelpCannotPayBinding(View root) {
        this.root = root;
        this.openInBrowserEmail = root.findViewById(R.id.open_in_browser_email);
        this.openInBrowserTimePayment = root.findViewById(R.id.open_in_browser_time_payment);
    }

    public static FragmentSelfAssessmentPaymentsHelpCannotPayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. The view is added to it by hand, and only
        // when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_self_assessment_payments_help_cannot_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentSelfAssessmentPaymentsHelpCannotPayBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
