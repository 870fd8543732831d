/*
 * Concrete binding for the tax calculator result layout, which declares no variables. The public
 * constructor runs mapBindings over the root with 26 slots and sViewsWithIds. The private
 * constructor then casts chosen slots to the view types TaxCalcResultBaseBinding expects, clears
 * the root ScrollView's tag, tags the root with this binding and calls invalidateAll. From then
 * on, invalidateAll sets mDirtyFlags to 1 and executeBindings resets it to 0, binding nothing,
 * while hasPendingBindings reports whether the flag is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.components.container.SeparatedViewContainer;
import uk.gov.ralvavo.components.molecule.donut.DonutChartView;
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.components.organism.headline.HeadlineCardView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.ptcalc.R;

public final class TaxCalcResultBinding extends TaxCalcResultBaseBinding {

    /**
     * Gives each child id a slot from 1 to 25 in the mapBindings array; slot 0 is the root
     * ScrollView, which has no entry here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tax_calc_result_content, 1);
        sViewsWithIds.put(R.id.national_insurance_changes_header_card, 2);
        sViewsWithIds.put(R.id.national_insurance_changes_opening_text, 3);
        sViewsWithIds.put(R.id.national_insurance_changes_header_text, 4);
        sViewsWithIds.put(R.id.guideline_divider, 5);
        sViewsWithIds.put(R.id.est_take_home_pay_header, 6);
        sViewsWithIds.put(R.id.donut, 7);
        sViewsWithIds.put(R.id.est_take_home_amount_you_earn, 8);
        sViewsWithIds.put(R.id.take_home_pay_row, 9);
        sViewsWithIds.put(R.id.taxable_deduction_row, 10);
        sViewsWithIds.put(R.id.donut_landscape_card, 11);
        sViewsWithIds.put(R.id.donut_landscape, 12);
        sViewsWithIds.put(R.id.tax_you_will_pay_header, 13);
        sViewsWithIds.put(R.id.income_tax, 14);
        sViewsWithIds.put(R.id.national_insurance, 15);
        sViewsWithIds.put(R.id.how_your_income_is_taxed, 16);
        sViewsWithIds.put(R.id.how_your_income_is_taxed_body_1, 17);
        sViewsWithIds.put(R.id.how_your_income_is_taxed_body_2, 18);
        sViewsWithIds.put(R.id.aggregations, 19);
        sViewsWithIds.put(R.id.total_tax_amount_you_earn, 20);
        sViewsWithIds.put(R.id.k_code_adjustment_row, 21);
        sViewsWithIds.put(R.id.tax_free_allowance, 22);
        sViewsWithIds.put(R.id.national_insurance_changes_footer_card, 23);
        sViewsWithIds.put(R.id.national_insurance_changes_footer_opening_text, 24);
        sViewsWithIds.put(R.id.national_insurance_changes_footer_text, 25);
    }

    /**
     * All bits set at construction, so hasPendingBindings is true before the constructor's
     * invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public TaxCalcResultBinding(View root) {
        // 26 slots hold the root in slot 0 and the 25 mapped ids. The count must be greater than
        // the highest index, 25, or that view would not fit.
        this(root, mapBindings(null, root, 26, null, sViewsWithIds));
    }

    private TaxCalcResultBinding(View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in index order. For
        // example, slot 19 goes first as aggregations, and slot 2 goes in as
        // nationalInsuranceChangesHeaderCard. A slot holding a view of another type throws
        // ClassCastException here.
        super(null, root, (SeparatedViewContainer) bindings[19], (DonutChartView) bindings[7], (DonutChartView) bindings[12], (MaterialCardView) bindings[11], (MultiColumnRowView) bindings[8], (HeadlineCardView) bindings[6], (Guideline) bindings[5], (PrimaryCardView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (MultiColumnRowView) bindings[14], (MultiColumnRowView) bindings[21], (MultiColumnRowView) bindings[15], (PrimaryCardView) bindings[23], (TextView) bindings[25], (PrimaryCardView) bindings[2], (MultiColumnRowView) bindings[9], (MultiColumnRowView) bindings[22], (HeadlineCardView) bindings[13], (MultiColumnRowView) bindings[10], (MultiColumnRowView) bindings[20]);
        ((ScrollView) bindings[0]).setTag(null);
        // Runs after the base has stored the views, and tags the root view with this binding.
        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass, which ends in executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never schedules a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, telling the caller that the value was not taken.
        return false;
    }
}
