/*
 * Wraps an inflated eligible savings calculator view tree in the
 * FragmentEligibleSavingsCalculatorBinding base. Views are found by id under root and passed by
 * position, and the included error layout gets its own ViewGenericErrorBindingImpl. Every
 * data-binding hook is a no-op, so the views change only through the screen's own code.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.databinding.FragmentEligibleSavingsCalculatorBinding;
import uk.gov.ralvavo.ptcalc.databinding.ViewGenericErrorBindingImpl;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.savingscalculator.SavingsCalculatorHeaderView;

/**
 * The eligible savings calculator's binding (layout fragment_eligible_savings_calculator) on its views by name: the first
 * commit's FragmentEligibleSavingsCalculatorBindingImpl names them by numeric ids this build's R doesn't give. The
 * barriers, hint, heading and withholding views it takes are not in the layout.
 */
public final class EligibleSavingsCalculatorBinding extends FragmentEligibleSavingsCalculatorBinding {

    /**
     * Each findViewById searches only root's subtree. An absent id gives null, and a view of a
     * different class throws ClassCastException at its cast.
     */
    public EligibleSavingsCalculatorBinding(View root) {
        // The error slot takes a binding rather than a view, so a new ViewGenericErrorBindingImpl
        // is built here on the esc_error view with no binding component. Every other argument must
        // keep the base constructor's order exactly.
        super(null, root, 0,
                (TextView) root.findViewById(R.id.amount_bonuses), (TextView) root.findViewById(R.id.esc_savings_amount),
                null, null, null, null, null,
                root.findViewById(R.id.esc_divider), (PrimaryButton) root.findViewById(R.id.esc_apply),
                (ConstraintLayout) root.findViewById(R.id.esc_content), (LinearLayout) root.findViewById(R.id.esc_column),
                new ViewGenericErrorBindingImpl(null, root.findViewById(R.id.esc_error)),
                (Guideline) root.findViewById(R.id.esc_start_guide), (Guideline) root.findViewById(R.id.esc_end_guide),
                (SavingsCalculatorHeaderView) root.findViewById(R.id.esc_header), null, null, null,
                root.findViewById(R.id.esc_savings_accessibility), (ScrollView) root.findViewById(R.id.esc_scroll), null, null,
                (TextView) root.findViewById(R.id.esc_total_text), (TextView) root.findViewById(R.id.esc_first_period_text),
                (TextView) root.findViewById(R.id.esc_final_period_text));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Because nothing is reported as pending and executeBindings is empty,
        // executePendingBindings never touches a view.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is refused and its value dropped.
        return false;
    }
}
