/*
 * Binds the employment screen layout. The constructor maps 28 slots, hands seventeen of them to
 * DashboardBinding in that class's parameter order, and clears the FrameLayout root's tag. The
 * layout has no variables or observed fields, so setVariable and onFieldChange return false.
 * dirtyFlags is the only state: invalidateAll sets it to 1 with a rebind request, executeBindings
 * clears it and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.components.molecule.tabbar.TabBarView;
import uk.gov.ralvavo.components.molecule.titleBodyView.H4TitleBodyView;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.components.organism.editable.EditableListView;
import uk.gov.ralvavo.components.organism.headline.HeadlineCardView;
import uk.gov.ralvavo.ptcalc.R;

public final class YourEmploymentBinding extends DashboardBinding  {

    // Slot of each view id in the mapped bindings array.
    public static final SparseIntArray viewIndexes;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll() resets it to 1.
     */
    public long dirtyFlags;

    static {
        viewIndexes = new SparseIntArray();
        // The scroll view id sits at slot 1, which is also passed to the superclass as a
        // ScrollView.
        viewIndexes.put(R.id.your_employment_scroll_view, 1);
        viewIndexes.put(R.id.your_employment_content, 2);
        viewIndexes.put(R.id.your_employment_card_header, 3);
        viewIndexes.put(R.id.your_employment_header, 4);
        viewIndexes.put(R.id.your_employment_income_card, 5);
        viewIndexes.put(R.id.your_employment_no_payments, 6);
        viewIndexes.put(R.id.your_employment_tab_layout, 7);
        viewIndexes.put(R.id.view_pager, 8);
        viewIndexes.put(R.id.your_employment_tax_code_card, 9);
        viewIndexes.put(R.id.your_employment_understand_tax_code_button, 10);
        viewIndexes.put(R.id.your_employment_payroll_card, 11);
        viewIndexes.put(R.id.your_employment_payroll_number, 12);
        viewIndexes.put(R.id.your_employment_paye_ref_card, 13);
        viewIndexes.put(R.id.your_employment_paye_ref, 14);
        viewIndexes.put(R.id.your_employment_company_benefits_card, 15);
        viewIndexes.put(R.id.your_employment_no_company_benefits_title, 16);
        viewIndexes.put(R.id.your_employment_no_company_benefits_body, 17);
        viewIndexes.put(R.id.your_employment_company_benefits_elw, 18);
        viewIndexes.put(R.id.your_employment_missing_benefits_card, 19);
        viewIndexes.put(R.id.your_employment_missing_car_card, 20);
        viewIndexes.put(R.id.your_employment_wrong_info_card, 21);
        viewIndexes.put(R.id.your_employment_wrong_info_text, 22);
        viewIndexes.put(R.id.your_employment_update_employer_button, 23);
        viewIndexes.put(R.id.your_employment_update_income_button, 24);
        viewIndexes.put(R.id.full_screen_error, 25);
        viewIndexes.put(R.id.paye_error_content, 26);
        viewIndexes.put(R.id.error_status_view, 27);
    }

    public YourEmploymentBinding(View root) {
        // 28 is the root at slot 0 plus the 27 ids in viewIndexes, numbered 1 to 27.
        this(root, mapBindings(null, root, 28, null, viewIndexes));
    }

    /**
     * Slots 2, 3, 5, 11, 13, 15, 21, 22, 26 and 27 reach no field. Each cast must match the view
     * class in the layout or construction fails with a ClassCastException; slots 1 and 25 are both
     * cast to ScrollView.
     */
    private YourEmploymentBinding(View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not slot order; slot 25 goes
        // first and several slots are passed to no field. The note is the payroll number (12), the subtitle the PAYE
        // reference (14), as PayeYourEmploymentFragment fills them.
        super(null, root, (ScrollView) bindings[25], (ViewPager2) bindings[8], (EditableListView) bindings[18], (H4TitleBodyView) bindings[4], (IconButtonCardView) bindings[19], (IconButtonCardView) bindings[20], (TextView) bindings[17], (Heading5) bindings[16], (TextView) bindings[6], (TextView) bindings[12], (TextView) bindings[14], (ScrollView) bindings[1], (TabBarView) bindings[7], (HeadlineCardView) bindings[9], (IconButton) bindings[10], (IconButton) bindings[23], (IconButton) bindings[24]);
        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This leaves dirtyFlags at 1, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all this does; no view is written here.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // This reads under the same lock that invalidateAll and executeBindings write under.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR; with a single flag bit there is nothing
            // else to keep.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no change reported here marks the binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
