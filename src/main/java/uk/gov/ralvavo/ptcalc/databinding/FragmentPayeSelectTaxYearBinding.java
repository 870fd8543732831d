/*
 * Inflates the tax-year selection layout and collects its views into public final fields for a
 * caller to fill in and wire up. The constructor does every lookup, wraps the included error frame
 * in its own LayoutPayeErrorBinding, and only then calls setRootTag with the root. Unlike the
 * other bindings here, it extends StaticViewsBinding and passes null, the root and 0 to that
 * class's constructor.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.databinding.StaticViewsBinding;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.ptcalc.R;

/**
 * Binding of fragment_paye_select_tax_year, choosing a tax year: the views PayeSelectTaxYearFragment reads and the
 * full-screen error.
 */
public final class FragmentPayeSelectTaxYearBinding extends StaticViewsBinding {
    public final PrimaryCardView cardView;
    public final ScrollView incomeTaxHistoryContentScrollView;
    public final SecondaryButton cancelButton;
    /**
     * Two matching sets follow, suffixed 1 and 2: a button, an underpayment row and that row's
     * text; each set uses its own ids.
     */
    public final SecondaryButton previousYearZalneTixButton1;
    public final LinearLayout previousYearZalneTixButton1Underpayment;
    public final TextView previousYearZalneTixButton1UnderpaymentText;
    public final SecondaryButton previousYearZalneTixButton2;
    public final LinearLayout previousYearZalneTixButton2Underpayment;
    public final TextView previousYearZalneTixButton2UnderpaymentText;
    public final SecondaryButton firstActionButton;
    public final SecondaryButton secondActionButton;
    public final SecondaryButton thirdActionButton;
    public final LayoutPayeErrorBinding includedDetails;

    private FragmentPayeSelectTaxYearBinding(View root) {
        super(null, root, 0);
        this.cardView = root.findViewById(R.id.card_view);
        this.incomeTaxHistoryContentScrollView = root.findViewById(R.id.income_tax_history_content_scroll_view);
        this.cancelButton = root.findViewById(R.id.cancel_button);
        this.previousYearZalneTixButton1 = root.findViewById(R.id.previous_year_zalne_tix_button_1);
        this.previousYearZalneTixButton1Underpayment = root.findViewById(R.id.previous_year_zalne_tix_button_1_underpayment);
        this.previousYearZalneTixButton1UnderpaymentText = root.findViewById(R.id.previous_year_zalne_tix_button_1_underpayment_text);
        this.previousYearZalneTixButton2 = root.findViewById(R.id.previous_year_zalne_tix_button_2);
        this.previousYearZalneTixButton2Underpayment = root.findViewById(R.id.previous_year_zalne_tix_button_2_underpayment);
        this.previousYearZalneTixButton2UnderpaymentText = root.findViewById(R.id.previous_year_zalne_tix_button_2_underpayment_text);
        this.firstActionButton = root.findViewById(R.id.first_action_button);
        this.secondActionButton = root.findViewById(R.id.second_action_button);
        this.thirdActionButton = root.findViewById(R.id.third_action_button);
        // bind casts the included_details view to FrameLayout and looks up the status view and
        // error button within it, so that view must exist and be a FrameLayout or construction
        // fails here.
        this.includedDetails = LayoutPayeErrorBinding.bind(root.findViewById(R.id.included_details));
        // Runs last, after every field is set, so the root is tagged only once all lookups have
        // finished.
        setRootTag(root);
    }

    public static FragmentPayeSelectTaxYearBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_paye_select_tax_year, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentPayeSelectTaxYearBinding(root);
    }
}
