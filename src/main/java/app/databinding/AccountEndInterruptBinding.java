/*
 * Binds a layout with ten mapped ids to the same frame-and-buttons base through the standard
 * ViewDataBinding hooks, with no variables or observed fields. Ten ids fill slots 1 to 10 of an
 * eleven-slot array, and only the confetti container, later button and more button are passed on.
 * Binding state is one flag: invalidateAll sets it to 1 and asks for a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.R;

public final class AccountEndInterruptBinding extends FrameButtonsBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.end_of_account_interrupt, 1);
        sViewsWithIds.put(R.id.slide_text, 2);
        sViewsWithIds.put(R.id.header_text, 3);
        sViewsWithIds.put(R.id.sub_header_text, 4);
        sViewsWithIds.put(R.id.scrolling_background, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.confetti_container, 7);
        sViewsWithIds.put(R.id.buttons, 8);
        sViewsWithIds.put(R.id.more_button, 9);
        sViewsWithIds.put(R.id.later_button, 10);
    }

    public AccountEndInterruptBinding(final View root) {
        this(root, mapBindings(null, root, 11, null, sViewsWithIds));
    }

    // Views are mapped from the layout once and handed to the base binding.
    private AccountEndInterruptBinding(final View root, final Object[] bindings) {
        // Here confetti_container is slot 7, later_button 10 and more_button 9, unlike
        // AccountEndBinding's 5, 11 and 10, so each binding's casts must match its own table.
        super(null, root, (FrameLayout) bindings[7],
                (SecondaryButton) bindings[10],
                (PrimaryButton) bindings[9]);
        ((ScrollView) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be looked up from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object o, final int n) {
        // Returns false for every field id, so no field change marks this binding dirty.
        return false;
    }

    /** The layout has no variables. */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return false;
    }
}
