/*
 * Binds a layout of five IconButtonCardView cards in a LinearLayout. The View constructor collects
 * the views into a six-slot array from the id table, with slot 0 holding the LinearLayout, and
 * forwards them in the base's parameter order. It then sets the flags, clears the container's tag,
 * tags the root and calls invalidateAll. No variables or observed fields exist, so mDirtyFlags is
 * the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import uk.gov.ralvavo.components.organism.card.IconButtonCardView;

public final class EditOptionsBinding extends IconButtonCardsBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Defaults to 0. The mapping constructor sets it to -1, and its invalidateAll call then sets
     * it to 1. The public eight-argument constructor leaves it at 0.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.change_personal_details_button, 1);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.change_jobs_or_income_button, 2);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.add_or_edit_children_or_childcare_button, 3);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.make_other_changes_button, 4);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.help_and_information_button, 5);
    }

    public EditOptionsBinding(Object bindingComponent, View root, IconButtonCardView firstCard,
            IconButtonCardView secondCard, IconButtonCardView thirdCard, IconButtonCardView fourthCard,
            LinearLayout layout, IconButtonCardView fifthCard) {
        super(bindingComponent, root, firstCard, secondCard, thirdCard, fourthCard, layout, fifthCard);
    }

    /** Looks the views up in an inflated fragment_tax_credits_links, in the order the app's mapper passes them. */
    public EditOptionsBinding(View view) {
        // 6 is one more than the highest slot, 5, in sViewsWithIds.
        this(view, mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private EditOptionsBinding(View view, Object[] bindings) {
        // Parameter order differs from slot order. Slot 3 becomes the first card, slot 2 the
        // second, slot 1 the third, slot 5 the fourth, slot 0 the layout and slot 4 the last card.
        this(null, view, (IconButtonCardView) bindings[3], (IconButtonCardView) bindings[2], (IconButtonCardView) bindings[1],
                (IconButtonCardView) bindings[5], (LinearLayout) bindings[0], (IconButtonCardView) bindings[4]);
        // Overwritten with 1 by the invalidateAll call at the end of this constructor.
        this.mDirtyFlags = -1L;
        this.cardContainer.setTag(null);
        setRootTag(view);
        // Runs last, after the root is tagged, so the rebind it requests can reach this binding
        // from the root.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No fields are observed, so every change is declined.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
