/*
 * Binds a help screen whose root is a ScrollView. The id table gives thirteen view ids slots 1 to
 * 13, and the constructor maps them into a 14-slot array. It passes ten of them as SummaryRowView
 * rows to the SummaryRowsBinding3 base, clears the root's tag, tags the root with this binding and
 * marks everything dirty. mDirtyFlags is the only state: executeBindings clears it,
 * hasPendingBindings tests it, and invalidateAll sets it to 1 and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import uk.gov.ralvavo.components.organism.summary.SummaryRowView;

public final class SaHelpBinding extends SummaryRowsBinding3 {

    /**
     * Slots start at 1 because slot 0 is the root, so 14 slots cover the highest slot, 13.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.sa_help_content, 1);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.help_and_information_card, 2);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.sa_payments_help_activation_codes, 3);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.sa_payments_help_complete_a_tax_return, 4);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.sa_payments_help_refunds, 5);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.sa_payments_help_payment_not_showing, 6);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.sa_payments_help_cannot_pay_on_time, 7);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.sa_payments_help_understanding_penalties_and_charges, 8);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.sa_payments_help_appealing_penalties, 9);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.sa_payments_help_technical_problems, 10);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.contact_hmrc_card, 11);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.sa_ask_hmrc_digital_assistant, 12);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.sa_general_enquiries, 13);
    }
    /**
     * Starts all-ones so the binding counts as dirty until the first execution; invalidateAll in the
     * constructor then sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public SaHelpBinding(Object bindingComponent, View root) {
        // The component is cast to DataBindingComponent before mapping, so a non-null argument of
        // another type throws ClassCastException here.
        this(bindingComponent, root, mapBindings((androidx.databinding.DataBindingComponent) bindingComponent, root, 14, null, sViewsWithIds));
    }

    // the layout's views are mapped once and passed on to the base constructor
    private SaHelpBinding(Object bindingComponent, View root, Object[] bindings) {
        // Rows are passed in parameter order. The first two are slots 12 and 13 (the digital
        // assistant and general enquiries ids), followed by the payment help rows in a mixed slot
        // order. Slot 0 must hold the root, as the ScrollView cast below requires.
        super(bindingComponent, root, (SummaryRowView) bindings[12],
                (SummaryRowView) bindings[13],
                (SummaryRowView) bindings[3],
                (SummaryRowView) bindings[9],
                (SummaryRowView) bindings[7],
                (SummaryRowView) bindings[4],
                (SummaryRowView) bindings[6],
                (SummaryRowView) bindings[5],
                (SummaryRowView) bindings[10],
                (SummaryRowView) bindings[8]);

        ((ScrollView) bindings[0]).setTag(null);
        // The root is tagged before invalidateAll, so a rebind it triggers finds the binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is written.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Both the initial -1 and the 1 from invalidateAll count as pending.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set under the lock, and requestRebind is called only after the lock is released.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No fields are observed, so every change is declined.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
