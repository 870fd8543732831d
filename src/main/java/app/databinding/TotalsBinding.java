/*
 * Binds a totals layout made of a headline card, income tax and national insurance rows and a
 * mismatch warning, found through the id table and handed to HeadlineMultiColumnBaseBinding with
 * the root LinearLayout as the totalsContainer argument. The root-view constructor maps the tree,
 * chains to the pass-through constructor, then marks all flags dirty, clears the container's tag,
 * tags the root and invalidates; the pass-through constructor on its own does none of these. With
 * no variables or observed fields, executeBindings just clears the dirty word that invalidateAll
 * sets to 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import uk.gov.ralvavo.components.molecule.inset.InsetTextView;
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.components.organism.headline.HeadlineCardView;

public final class TotalsBinding extends HeadlineMultiColumnBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // totals_container gets slot 2 but is not passed on; the base's container argument is slot
        // 0, the root.
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.card_total, 1);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.totals_container, 2);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.total_income_tax, 3);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.total_national_insurance, 4);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.total_mismatch_warning, 5);
    }

    public  long mDirtyFlags ;

    /** Slot 0 is the root container; the others follow the id table above (the first commit's mapper case). */
    public TotalsBinding(View root) {
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private TotalsBinding(View root, Object[] bindings) {
        // Argument order follows the base: slot 1 card, 0 root, 3 income tax row, 5 warning, 4
        // national insurance row.
        this(null, root, (HeadlineCardView) bindings[1], (LinearLayout) bindings[0], (MultiColumnRowView) bindings[3],
                (InsetTextView) bindings[5], (MultiColumnRowView) bindings[4]);
        // Set after the chained constructor returns, marking all bits dirty until invalidateAll
        // narrows them to 0x1.
        this.mDirtyFlags = -1L;
        // Clears the container's layout marker before the root is tagged with this binding.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public TotalsBinding(Object _bindingComponent, View _root, HeadlineCardView cardTotal, LinearLayout totalsContainer, MultiColumnRowView totalIncomeTax, InsetTextView totalMismatchWarning, MultiColumnRowView totalNationalInsurance) {
        super(_bindingComponent, _root, cardTotal, totalsContainer, totalIncomeTax, totalMismatchWarning, totalNationalInsurance);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
