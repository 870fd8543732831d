/*
 * Inflates the PAYE summary layout and finds, in one pass, the summary's links, cards and buttons,
 * the estimate card, the error container and the full-screen error. Three parts are not plain
 * fields but bindings of their own: the tax agent banner, the employment summary and the error
 * layout. Each is built by binding the sub-tree found under its container id. Unlike the other
 * bindings here, it extends StaticViewsBinding and defines no root field or getRoot of its own.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.StaticViewsBinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.card.MaterialCardView;
import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.components.organism.headline.HeadlineCardView;
import uk.gov.ralvavo.components.organism.information.InformationMessageCardView;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.databinding.LayoutPayeErrorBinding;

/**
 * Binding of fragment_paye as PayeFragment reads it: the summary's links, cards and buttons, the
 * estimate card, the tax-free amount, understand-your-tax-code and estimated tax cards, the tax
 * agent banner, the employment summary, the call-info error container and the full-screen error.
 * (uk.gov.ralvavo.ptcalc.databinding.FragmentPayeBinding, the first commit's other binding of this
 * layout, names none of these views.)
 */
public final class FragmentPayeBinding extends StaticViewsBinding {
    public final NestedScrollView payeScrollView;
    public final SecondaryButton checkForUpdatesButton;
    public final SecondaryButton deductionsLink;
    public final SecondaryButton addToEstimateLink;
    public final IconButtonCardView addYourEstimateCard;
    public final IconButtonCardView findOutMoreCard;
    public final IconButtonCardView rateThisAppCard;
    public final IconButtonCardView giveFeedbackCard;
    public final SecondaryButton updatePreviousYearsLink;
    public final IconButton closeAdvertButton;
    public final MaterialCardView estimateCard;
    public final IconButton estimateCardCloseButton;
    public final SecondaryButton estimateCardActionButton;
    public final PayeTaxAgentBannerBinding taxAgentBanner;
    public final PayeEmploymentSummaryBinding employmentSummary;
    public final SecondaryButton signUpButton;
    public final FrameLayout errorContainer;
    public final SecondaryButton errorOkButton;
    public final LayoutPayeErrorBinding errorLayout;
    public final InformationMessageCardView pelriZoCard;
    public final LinearLayout incomePaymentsContainer;
    public final InformationMessageCardView taxCodeChangeCard;
    public final HeadlineCardView taxFreeAmountCard;
    public final HeadlineCardView estimatedTaxCard;
    public final IconButtonCardView understandYourTaxCodeCard;

    private FragmentPayeBinding(View root) {
        super(null, root, 0);
        // Each lookup starts from the inflated root, so a missing id leaves its field null. The
        // three sub-bindings below, however, need their container views to be present.
        this.payeScrollView = root.findViewById(R.id.paye_scroll_view);
        this.checkForUpdatesButton = root.findViewById(R.id.check_for_updates_button);
        this.deductionsLink = root.findViewById(R.id.deductions_link);
        this.addToEstimateLink = root.findViewById(R.id.add_to_estimate_link);
        this.addYourEstimateCard = root.findViewById(R.id.add_your_estimate_card);
        this.findOutMoreCard = root.findViewById(R.id.find_out_more_card);
        this.rateThisAppCard = root.findViewById(R.id.rate_this_app_card);
        this.giveFeedbackCard = root.findViewById(R.id.give_feedback_card);
        this.updatePreviousYearsLink = root.findViewById(R.id.update_previous_years_link);
        this.closeAdvertButton = root.findViewById(R.id.close_advert_button);
        this.estimateCard = root.findViewById(R.id.estimate_card);
        this.estimateCardCloseButton = root.findViewById(R.id.estimate_card_close_button);
        this.estimateCardActionButton = root.findViewById(R.id.estimate_card_action_button);
        // bind casts the found view to LinearLayout and then searches inside it. tax_agent_banner
        // must therefore exist and be a LinearLayout, or construction throws.
        this.taxAgentBanner = PayeTaxAgentBannerBinding.bind(root.findViewById(R.id.tax_agent_banner));
        // The same rule applies to employment_summary: its root must be a LinearLayout that holds
        // the filter, the container and the two buttons.
        this.employmentSummary = PayeEmploymentSummaryBinding.bind(root.findViewById(R.id.employment_summary));
        this.signUpButton = root.findViewById(R.id.sign_up_button);
        this.errorContainer = root.findViewById(R.id.error_container);
        this.errorOkButton = root.findViewById(R.id.error_ok_button);
        // This is bound from the paye_error sub-tree. errorContainer and errorOkButton above are
        // separate views, looked up directly.
        this.errorLayout = LayoutPayeErrorBinding.bind(root.findViewById(R.id.paye_error));
        this.pelriZoCard = root.findViewById(R.id.pelri_zo_card);
        this.incomePaymentsContainer = root.findViewById(R.id.income_payments_container);
        this.taxCodeChangeCard = root.findViewById(R.id.tax_code_change_card);
        this.taxFreeAmountCard = root.findViewById(R.id.tax_free_amount_card);
        this.estimatedTaxCard = root.findViewById(R.id.estimated_tax_card);
        this.understandYourTaxCodeCard = root.findViewById(R.id.understand_your_tax_code_card);
        // This runs after every field is assigned, so the root is tagged only once the binding is
        // complete.
        setRootTag(root);
    }

    public static FragmentPayeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // As in the other bindings, the parent only supplies layout params here. The view is added
        // by hand below only when attachToParent is set, and the parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_paye, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentPayeBinding(root);
    }
}
