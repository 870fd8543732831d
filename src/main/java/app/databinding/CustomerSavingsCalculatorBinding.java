/*
 * Wraps an already inflated customer savings calculator view tree in the
 * FragmentCustomerSavingsCalculatorBinding base. It finds each view by id and passes it, by
 * position, to the base constructor. Nothing is ever bound from data, because every data-binding
 * hook below does nothing or reports nothing pending. The binding is therefore a fixed set of view
 * references that the screen writes to directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.components.atom.bullet.BulletedTextView;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.components.container.SeparatedViewContainer;
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.components.molecule.warning.WarningView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.databinding.FragmentCustomerSavingsCalculatorBinding;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.savingscalculator.SavingsCalculatorHeaderView;

/**
 * The customer savings calculator's binding (layout fragment_customer_savings_calculator) on its views by name: the
 * first commit's FragmentCustomerSavingsCalculatorBindingImpl names them by numeric ids this build's R doesn't give.
 */
public final class CustomerSavingsCalculatorBinding extends FragmentCustomerSavingsCalculatorBinding {

    /**
     * Each lookup searches only root's subtree, so root must be the inflated layout itself. An id
     * that is absent there gives null for that argument, and a view of another class at an id
     * throws ClassCastException at its cast before the base is built.
     */
    public CustomerSavingsCalculatorBinding(View root) {
        // Arguments are positional and must follow the base constructor's order slot for slot.
        // With no binding component and zero local fields, nothing is observed, and the two
        // literal nulls leave those slots empty, so whatever reads them must cope with null.
        super(null, root, 0,
                (TextView) root.findViewById(R.id.csc_total_text), (TextView) root.findViewById(R.id.csc_savings_amount),
                (MaterialCardView) root.findViewById(R.id.csc_summary_card), (TextView) root.findViewById(R.id.csc_card_text),
                (Heading5) root.findViewById(R.id.csc_card_heading), (WarningView) root.findViewById(R.id.csc_card_warning),
                root.findViewById(R.id.savings_accessibility_view), (LinearLayout) root.findViewById(R.id.csc_totals),
                (ConstraintLayout) root.findViewById(R.id.csc_content), (SeparatedViewContainer) root.findViewById(R.id.csc_final_period),
                (SeparatedViewContainer) root.findViewById(R.id.csc_first_period),
                (MultiColumnRowView) root.findViewById(R.id.csc_final_bonus_row), (MultiColumnRowView) root.findViewById(R.id.csc_final_savings_row),
                (MultiColumnRowView) root.findViewById(R.id.csc_first_bonus_row), (MultiColumnRowView) root.findViewById(R.id.csc_first_savings_row),
                (Guideline) root.findViewById(R.id.csc_end_guide), (Guideline) root.findViewById(R.id.csc_start_guide),
                (SavingsCalculatorHeaderView) root.findViewById(R.id.csc_header), (SecondaryButton) root.findViewById(R.id.csc_card_button),
                (TextView) root.findViewById(R.id.csc_first_period_title), null,
                root.findViewById(R.id.csc_totals_divider), (TextView) root.findViewById(R.id.csc_final_period_title),
                (TextView) root.findViewById(R.id.csc_months_note), (TextView) root.findViewById(R.id.amount_bonuses),
                (MultiColumnRowView) root.findViewById(R.id.csc_total_row),
                (BulletedTextView) root.findViewById(R.id.csc_summary_bullet), (BulletedTextView) root.findViewById(R.id.csc_summary_bullet_2),
                (PrimaryCardView) root.findViewById(R.id.csc_card), null, (TextView) root.findViewById(R.id.csc_card_body));
    }

    /**
     * Empty, so executePendingBindings never changes a view.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Reporting nothing pending lets executePendingBindings return at once without calling
        // executeBindings.
        return false;
    }

    /**
     * A no-op: no dirty flag is set and no rebind is requested.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is registered for observation, so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // False reports that the variable id is not one this binding has, and the value is
        // discarded.
        return false;
    }
}
