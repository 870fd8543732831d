/*
 * Binds an employment screen whose root is a FrameLayout and which includes a
 * layout_paye_your_employment_april layout held as a DonutSummaryBinding. The static tables place
 * that include in slot 2, inside the LinearLayout in slot 1, and give twenty-one other view ids
 * slots 3 to 23. The constructor maps the views into a 24-slot array and passes fourteen of them
 * to the base. Dirty state spans both bindings: invalidateAll and executeBindings also act on the
 * include, hasPendingBindings consults it, and a change the include reports with field id 0 sets
 * bit 0x1 of mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.container.SeparatedViewContainer;
import uk.gov.ralvavo.components.molecule.titleBodyView.H4TitleBodyView;
import uk.gov.ralvavo.components.organism.headline.HeadlineCardView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;

public final class YourEmploymentBinding3 extends YourEmploymentBindingBase {

    /**
     * Describes the included layouts for mapBindings. 24 is the slot count, and setIncludes
     * attaches one include under the view in slot 1, with its binding stored in slot 2.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, new String[]{"layout_paye_your_employment_april"}, new int[]{2}, new int[]{uk.gov.ralvavo.ptcalc.R.layout.layout_paye_your_employment_april});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.your_employment_scroll_view, 3);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.your_employment_content, 4);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.your_employment_card_header, 5);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.your_employment_header, 6);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.your_employment_income_card, 7);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.view_payments_button, 8);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.your_employment_no_payments, 9);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.your_employment_tax_code_card, 10);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.your_employment_understand_tax_code_button, 11);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.your_employment_tax_code_missing_card, 12);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.your_employment_tax_code_missing_text, 13);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.your_employment_payroll_card, 14);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.your_employment_payroll_number, 15);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.your_employment_paye_ref_card, 16);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.your_employment_paye_ref, 17);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.your_employment_company_benefits_card, 18);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.your_employment_benefits_layout, 19);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.your_employment_no_company_benefits_body, 20);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.full_screen_error, 21);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.paye_error_content, 22);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.error_status_view, 23);
    }
    /**
     * Starts at -1. The constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public YourEmploymentBinding3(View root) {
        // Passing sIncludes makes slot 2 hold the DonutSummaryBinding built for the include
        // instead of a view.
        this(root, mapBindings(null, root, 24, sIncludes, sViewsWithIds));
    }

    // the layout's views are mapped once and passed on to the base constructor
    private YourEmploymentBinding3(View root, Object[] bindings) {
        // The first argument is slot 21 (the full_screen_error id), while slot 3
        // (your_employment_scroll_view) becomes yourEmploymentScrollView. Arguments follow the
        // base constructor's parameter order, not slot order.
        super(null, root, (ScrollView) bindings[21],
                (LinearLayout) bindings[1],
                (DonutSummaryBinding) bindings[2],
                (SecondaryButton) bindings[8],
                (SeparatedViewContainer) bindings[19],
                (H4TitleBodyView) bindings[6],
                (TextView) bindings[20],
                (TextView) bindings[9],
                (TextView) bindings[17],
                (TextView) bindings[15],
                (ScrollView) bindings[3],
                (HeadlineCardView) bindings[10],
                (PrimaryCardView) bindings[12],
                (IconButton) bindings[11]);

        // mboundView1 is the slot 1 LinearLayout that hosts the include; its tag is cleared like
        // the root's.
        this.mboundView1.setTag(null);
        androidx.databinding.ViewDataBinding containedBinding = this.includeEmploymentDonut;
        // Makes this binding the container of the include; skipped when slot 2 is null.
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the include runs, so a change reported during the include's execution
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0L;
        }
        // Executes the include in the same pass, so its pending changes are applied along with
        // this binding's.
        executeBindingsOn(includeEmploymentDonut);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending change in the include counts as pending here even when this binding's own
        // flags are 0.
        if (includeEmploymentDonut.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2, separate from the 0x1 that include changes set, so either source
            // leaves the flags non-zero.
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated before the rebind request, so one rebind refreshes both.
        includeEmploymentDonut.invalidateAll();
        requestRebind();
    }

    /**
     * Handles a change from the included binding. Field id 0 sets bit 0x1 and returns true to ask
     * for a rebind; any other id returns false and changes nothing.
     */
    private boolean onFieldChange(DonutSummaryBinding includedBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // OR keeps the 0x2 bit if invalidateAll has already set it.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Local field 0 is the only observed slot, matching the 1 given to the base constructor.
        // Any other localFieldId returns false.
        switch (localFieldId) {
            case 0:
                // The observable is cast, so an object of another type in slot 0 throws
                // ClassCastException.
                return onFieldChange((DonutSummaryBinding) observable, fieldId);
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
