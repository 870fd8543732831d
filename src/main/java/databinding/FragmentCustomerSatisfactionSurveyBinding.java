/*
 * Inflates the survey layout and looks up all seven views once in the private constructor, so the
 * fragment and its click listener read fields instead of calling findViewById. The only way in is
 * inflate, which builds the tree first and then the binding. getRoot returns the same view that
 * the public root field holds.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.input.TextInputView;
import uk.gov.ralvavo.components.molecule.selectrow.SelectRowGroup;
import uk.gov.ralvavo.ptcalc.R;

/**
 * Binding of fragment_customer_satisfaction_survey as CustomerSatisfactionSurveyFragment and its click listener read it:
 * the heading, the three questions' row groups, the feedback field, the continue button and the privacy notice link.
 */
public final class FragmentCustomerSatisfactionSurveyBinding implements ViewBinding {
    public final View root;
    public final TextView surveyMainHeader;
    public final SelectRowGroup ableToDoGroup;
    public final SelectRowGroup easeGroup;
    public final SelectRowGroup satisfactionGroup;
    public final TextInputView feedbackInput;
    public final PrimaryButton continueButton;
    public final SecondaryButton surveyMainButton;

    /**
     * Each lookup searches the whole inflated tree by id. An id the layout lacks leaves that field
     * null instead of failing here.
     */
    private FragmentCustomerSatisfactionSurveyBinding(View root) {
        this.root = root;
        this.surveyMainHeader = root.findViewById(R.id.survey_main_header);
        this.ableToDoGroup = root.findViewById(R.id.able_to_do_group);
        this.easeGroup = root.findViewById(R.id.ease_group);
        this.satisfactionGroup = root.findViewById(R.id.satisfaction_group);
        this.feedbackInput = root.findViewById(R.id.feedback_input);
        this.continueButton = root.findViewById(R.id.continue_button);
        this.surveyMainButton = root.findViewById(R.id.survey_main_button);
    }

    public static FragmentCustomerSatisfactionSurveyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false and adding by hand only when attachToParent is set keeps the parent's
        // layout params and avoids adding the view twice. With attachToParent true, the parent
        // must not be null.
        View root = inflater.inflate(R.layout.fragment_customer_satisfaction_survey, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentCustomerSatisfactionSurveyBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
