/*
 * Binds the access codes layout to its views and to an included toolbar binding, with all pending
 * work tracked in one dirty-flag word. The public constructor maps the inflated view tree into a
 * 12-slot array and hands the typed slots to the base constructor. Slot 0 is the root, slot 1 is
 * the toolbar, and the rest come from VIEW_IDS. The toolbar shares this binding's state:
 * invalidation, pending checks, binding execution and the lifecycle owner are all passed on to
 * headerLayout. A change the toolbar reports as local field 0 with field id 0 sets bit 0, so
 * hasPendingBindings turns true.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding;

public final class AccessCodesBindingImpl extends TaxAccountMenuBaseBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bit 0 means the toolbar changed and is set by onFieldChange. Bit 1 (value 2) means a full
     * invalidation. The word is -1 while the constructor runs and 0 once executeBindings has run.
     */
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        INCLUDES = includedLayouts;
        // The include sits inside the root view at slot 0, and its binding takes slot 1 of the
        // 12-slot array that mapBindings returns.
        includedLayouts.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Slot numbers in this table must match the casts in the private constructor; a mismatch
        // throws ClassCastException when the binding is built.
        sparseIntArray.put(R.id.access_codes_help, 2);
        sparseIntArray.put(R.id.linear_layout_scroll_view_content, 3);
        sparseIntArray.put(R.id.section_missing, 4);
        sparseIntArray.put(R.id.missing_access_code_button, 5);
        sparseIntArray.put(R.id.no_qr_code_button, 6);
        sparseIntArray.put(R.id.section_edit, 7);
        sparseIntArray.put(R.id.delete_code_button, 8);
        sparseIntArray.put(R.id.rename_code_button, 9);
        sparseIntArray.put(R.id.section_not_working, 10);
        sparseIntArray.put(R.id.fix_access_code_button, 11);
    }

    public AccessCodesBindingImpl(View root) {
        // 12 is one more than the highest slot, 11, so every id in VIEW_IDS and the toolbar at 1
        // fit.
        this(root, mapBindings(null, root, 12, INCLUDES, VIEW_IDS));
    }

    /**
     * The buttons in the base's order: delete (8), fix (11), missing (5), no QR code (6), rename (9); the cards are
     * the edit section (7) and the not-working section (10).
     */
    private AccessCodesBindingImpl(View root, Object[] bindings) {
        this(null, root, (RelativeLayout) bindings[0], (LayoutToolbarBinding) bindings[1], (SecondaryButton) bindings[8],
                (SecondaryButton) bindings[11], (SecondaryButton) bindings[5], (SecondaryButton) bindings[6],
                (SecondaryButton) bindings[9], (PrimaryCardView) bindings[7], (PrimaryCardView) bindings[10]);
        // With every bit set, the binding counts as pending until invalidateAll below narrows the
        // word to 2.
        this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registers the toolbar as a contained binding only when its slot was filled.
        if (this.headerLayout != null) {
            setContainedBinding(this.headerLayout);
        }
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must come after the fields are set, because it reaches headerLayout and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the toolbar runs. A change that arrives
            // during the toolbar pass then sets a fresh bit and is not lost.
            this.dirtyFlags = 0;
        }
        // Nothing in this layout takes bound values, so the only work is running the toolbar's
        // pending bindings.
        executeBindingsOn(this.headerLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Example: with this word at 0 but the toolbar invalidated, the toolbar check below
            // still returns true.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.headerLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the word rather than ORing into it, so a pending bit 0 is dropped; the
            // toolbar is invalidated just below anyway.
            this.dirtyFlags = 2L;
        }
        this.headerLayout.invalidateAll();
        // Schedules the rebind only after both this word and the toolbar are marked.
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0 is handled; any other id returns false.
        if (i != 0) {
            return false;
        }
        LayoutToolbarBinding toolbarBinding = (LayoutToolbarBinding) obj;
        // Only field id 0 counts. A change reported for any other field id is ignored and returns
        // false.
        if (i2 != 0) {
            return false;
        }
        // Bit 0 marks the included toolbar as changed
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Returning true tells the caller the change was taken and a rebind is needed.
        return true;
    }

    /**
     * Passes the views straight to the base, without the tag, containment and invalidation steps
     * of the view-only constructor.
     */
    public AccessCodesBindingImpl(Object obj, View view, RelativeLayout relativeLayout, LayoutToolbarBinding abstractToolbarBinding, SecondaryButton secondaryButton, SecondaryButton secondaryButton2, SecondaryButton secondaryButton3, SecondaryButton secondaryButton4, SecondaryButton secondaryButton5, PrimaryCardView primaryCardView, PrimaryCardView primaryCardView2) {
        super(obj, view, relativeLayout, abstractToolbarBinding, secondaryButton, secondaryButton2, secondaryButton3, secondaryButton4, secondaryButton5, primaryCardView, primaryCardView2);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar's observed data follows the same lifecycle as this
        // binding.
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }
}
