/*
 * Inflates the national insurance number layout and looks up each view a caller needs once, in the
 * constructor, keeping them in public final fields. inflate is the only way in: it inflates
 * without attaching, adds the root to parent on request, then hands the root to the private
 * constructor. getRoot returns that same root.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import uk.gov.ralvavo.ptcalc.R;

/**
 * Binding of fragment_national_insurance_number as NationalInsuranceNumberFragment reads it: the number and its copy target,
 * the letter, wallet, contributions and forms buttons, the content and the error page (one of the two shows).
 */
public final class FragmentNationalInsuranceNumberBinding implements ViewBinding {
    public final View root;
    public final View contentContainer;
    public final ScrollView nationalInsuranceContentScrollView;
    public final ScrollView fullNinoScreenErrorScrollView;
    public final TextView contributionText;
    public final View accessibilityView;
    public final TextView saveText;
    public final View savePdfButton;
    public final View copyButton;
    public final View nationalInsuranceContributeCardView;
    public final View checkContributionButton;
    public final View iconButtonNationalInsuranceForm;

    /**
     * Each lookup searches root's subtree by id; an id the layout lacks leaves its field null, and
     * a typed field such as a ScrollView or TextView throws ClassCastException here if the view
     * found is of another type.
     */
    private FragmentNationalInsuranceNumberBinding(View root) {
        this.root = root;
        contentContainer = root.findViewById(R.id.content_container);
        nationalInsuranceContentScrollView = root.findViewById(R.id.national_insurance_content_scroll_view);
        fullNinoScreenErrorScrollView = root.findViewById(R.id.full_nino_screen_error_scroll_view);
        contributionText = root.findViewById(R.id.contribution_text);
        accessibilityView = root.findViewById(R.id.accessibility_view);
        saveText = root.findViewById(R.id.save_text);
        savePdfButton = root.findViewById(R.id.save_pdf_button);
        copyButton = root.findViewById(R.id.copy_button);
        nationalInsuranceContributeCardView = root.findViewById(R.id.national_insurance_contribute_card_view);
        checkContributionButton = root.findViewById(R.id.check_contribution_button);
        iconButtonNationalInsuranceForm = root.findViewById(R.id.icon_button_national_insurance_form);
    }

    public static FragmentNationalInsuranceNumberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_national_insurance_number, parent, false);
        // When true, parent must be non-null; the lookups still run after attaching and find the
        // same views, as they search only root.
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentNationalInsuranceNumberBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
