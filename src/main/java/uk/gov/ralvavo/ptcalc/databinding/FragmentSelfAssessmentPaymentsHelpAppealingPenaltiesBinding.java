/*
 * Inflates the appealing penalties help layout and finds its five views once, in the constructor,
 * for a caller to fill and wire up; getRoot returns the inflated root.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.R;

/**
 * Binding of fragment_self_assessment_payments_help_appealing_penalties as SelfAssessmentPaymentsHelpAppealingPenaltiesFragment
 * reads it: the deadline, the link and the three buttons.
 */
public final class FragmentSelfAssessmentPaymentsHelpAppealingPenaltiesBinding implements ViewBinding {
    public final View root;
    public final TextView deadlineView;
    public final TextView paymentsHelpLink;
    /**
     * The two similarly named buttons map to different ids: appealPenaltiesButton to the
     * appeal_button id and appealingPenaltiesButton to the form_button id, so the names alone
     * don't tell which is which.
     */
    public final SecondaryButton appealPenaltiesButton;
    public final SecondaryButton appealingPenaltiesButton;
    public final PrimaryButton payOnlineButton;

    private FragmentSelfAssessmentPaymentsHelpAppealingPenaltiesBinding(View root) {
        this.root = root;
        // Every id shares the sa_payments_help_appealing_penalties prefix; a view missing from the
        // layout leaves its field null, and a view of another type than declared throws
        // ClassCastException at its assignment.
        this.deadlineView = root.findViewById(R.id.sa_payments_help_appealing_penalties_deadline);
        this.paymentsHelpLink = root.findViewById(R.id.sa_payments_help_appealing_penalties_link);
        this.appealPenaltiesButton = root.findViewById(R.id.sa_payments_help_appealing_penalties_appeal_button);
        this.appealingPenaltiesButton = root.findViewById(R.id.sa_payments_help_appealing_penalties_form_button);
        this.payOnlineButton = root.findViewById(R.id.sa_payments_help_appealing_penalties_pay_online_button);
    }

    public static FragmentSelfAssessmentPaymentsHelpAppealingPenaltiesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_self_assessment_payments_help_appealing_penalties, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentSelfAssessmentPaymentsHelpAppealingPenaltiesBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
