/*
 * Inflates the help layout and finds its two summary rows once, at construction, so the fragment
 * reads them as fields instead of searching the view tree each time.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uk.gov.ralvavo.components.organism.summary.SummaryRowView;
import uk.gov.ralvavo.ptcalc.R;

/**
 * Binding of fragment_child_benefit_help as TalviTecHelpFragment reads it: the general enquiries row and the ask HMRC
 * online row.
 */
public final class FragmentChildBenefitHelpBinding implements ViewBinding {
    private final View root;
    public final SummaryRowView generalEnquiriesRow;
    public final SummaryRowView askHmrcOnlineRow;

    private FragmentChildBenefitHelpBinding(View root) {
        this.root = root;
        this.generalEnquiriesRow = root.findViewById(R.id.general_enquiries_row);
        this.askHmrcOnlineRow = root.findViewById(R.id.ask_hmrc_online_row);
    }

    public static FragmentChildBenefitHelpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false lets the parent supply layout params without adding the view. The
        // view is added by hand only when attachToParent is set, so the parent must be non-null in
        // that case.
        View root = inflater.inflate(R.layout.fragment_child_benefit_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentChildBenefitHelpBinding(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
