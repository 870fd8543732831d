package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_customer_satisfaction_survey_feedback_complete as CustomerSatisfactionSurveyFeedbackCompleteFragment
 * reads it: the root alone (the thank-you text is the layout's own).
 */
public final class FragmentCustomerSatisfactionSurveyFeedbackCompleteBinding implements ViewBinding {
    public final View root;

    private FragmentCustomerSatisfactionSurveyFeedbackCompleteBinding(View root) {
        this.root = root;
    }

    public static FragmentCustomerSatisfactionSurveyFeedbackCompleteBinding bind(View root) {
        return new FragmentCustomerSatisfactionSurveyFeedbackCompleteBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
