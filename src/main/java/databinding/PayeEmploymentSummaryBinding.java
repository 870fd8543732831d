/*
 * Wraps a sub-tree that was already inflated as part of the PAYE layout. bind takes that
 * sub-tree's root and finds the filter menu, the container and the two buttons inside it. There is
 * no inflate here: FragmentPayeBinding calls bind with the view it found under employment_summary.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.container.SeparatedViewContainer;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.employmentsummary.ExposedDropDownMenu;

/**
 * The PAYE summary's employment summary (a part of fragment_paye): the period filter, the incomes'
 * container, the view-all-payments button and the add-employment button.
 */
public final class PayeEmploymentSummaryBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ExposedDropDownMenu filterMenu;
    public final SeparatedViewContainer container;
    public final SecondaryButton addEmploymentButton;
    public final SecondaryButton viewAllPaymentsButton;

    private PayeEmploymentSummaryBinding(LinearLayout rootView, ExposedDropDownMenu filterMenu, SeparatedViewContainer container, SecondaryButton addEmploymentButton, SecondaryButton viewAllPaymentsButton) {
        this.rootView = rootView;
        this.filterMenu = filterMenu;
        this.container = container;
        this.addEmploymentButton = addEmploymentButton;
        this.viewAllPaymentsButton = viewAllPaymentsButton;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static PayeEmploymentSummaryBinding bind(View root) {
        // The cast needs the root to be a LinearLayout. Searching from this root keeps the lookups
        // inside the sub-tree, so a generic id such as container resolves to this summary's own
        // view rather than a same-named view elsewhere on the page.
        return new PayeEmploymentSummaryBinding((LinearLayout) root, root.findViewById(R.id.filter_menu), root.findViewById(R.id.container), root.findViewById(R.id.add_employment_button),
                root.findViewById(R.id.view_all_payments_button));
    }
}
