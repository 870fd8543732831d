/*
 * Binds a LinearLayout-rooted employment layout with an upcoming payments card, a paid-by text, a
 * recent payments heading, four recent payment rows and a view-more button. The root constructor
 * maps nine slots and chains through the private constructor to the public one that takes found
 * views, which hands every view to ResultSummaryBinding. After chaining, the private path sets
 * mDirtyFlags, clears the root's tag, stores this binding on the root and invalidates. Dirty
 * tracking is one flag that executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.components.organism.headline.HeadlineCardView;

public final class YourEmploymentBinding2
        extends ResultSummaryBinding {
    /**
     * Slots 1 to 8 are the views with ids; slot 0 is the LinearLayout root, making 9 slots in all.
     */
    public static final SparseIntArray ID_INDEX;
    /**
     * Starts at 0; the root constructor's path sets it to -1, and invalidateAll then sets it to 1.
     */
    public long mDirtyFlags;

    static {
        ID_INDEX = new SparseIntArray();
        ID_INDEX.put(uk.gov.ralvavo.ptcalc.R.id.your_employment_upcoming_payments_card, 1);
        ID_INDEX.put(uk.gov.ralvavo.ptcalc.R.id.your_employment_paid_by, 2);
        ID_INDEX.put(uk.gov.ralvavo.ptcalc.R.id.your_employment_recent_payments_heading, 3);
        ID_INDEX.put(uk.gov.ralvavo.ptcalc.R.id.your_employment_recent_payments_1, 4);
        ID_INDEX.put(uk.gov.ralvavo.ptcalc.R.id.your_employment_recent_payments_2, 5);
        ID_INDEX.put(uk.gov.ralvavo.ptcalc.R.id.your_employment_recent_payments_3, 6);
        ID_INDEX.put(uk.gov.ralvavo.ptcalc.R.id.your_employment_recent_payments_4, 7);
        ID_INDEX.put(uk.gov.ralvavo.ptcalc.R.id.your_employment_view_more_payments_button, 8);
    }

    /** Slot 0 is the root layout; the others follow the id table above (the first commit's mapper case). */
    public YourEmploymentBinding2(View root) {
        this(root, mapBindings(null, root, 9, null, ID_INDEX));
    }

    private YourEmploymentBinding2(View root, Object[] bindings) {
        // Arguments follow ResultSummaryBinding's parameter order: paid-by text (2), recent
        // payment rows 1 to 4 (slots 4 to 7), heading (3), upcoming payments card (1), root (0),
        // then the view-more button (8).
        this(null, root, (TextView) bindings[2], (MultiColumnRowView) bindings[4], (MultiColumnRowView) bindings[5],
                (MultiColumnRowView) bindings[6], (MultiColumnRowView) bindings[7], (Heading5) bindings[3],
                (HeadlineCardView) bindings[1], (LinearLayout) bindings[0], (SecondaryButton) bindings[8]);
        // Assigned after chaining because a this(...) call must come first; invalidateAll replaces
        // it with 1 just below.
        this.mDirtyFlags = -1L;
        // Clears rowsLayout's tag before setRootTag tags the root with this binding.
        this.rowsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Called directly, this constructor skips invalidateAll and setRootTag, so mDirtyFlags stays 0
     * and hasPendingBindings returns false until invalidateAll is called.
     */
    public YourEmploymentBinding2(Object object, View __boundView, TextView textView, MultiColumnRowView multiColumnRowView, MultiColumnRowView multiColumnRowView2, MultiColumnRowView multiColumnRowView3, MultiColumnRowView multiColumnRowView4, Heading5 heading5, HeadlineCardView headlineCardView, LinearLayout linearLayout, SecondaryButton secondaryButton) {
        super(object, __boundView, textView, multiColumnRowView, multiColumnRowView2, multiColumnRowView3, multiColumnRowView4, heading5, headlineCardView, linearLayout, secondaryButton);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while a flag set by invalidateAll has not yet been cleared by executeBindings.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
            requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
