/*
 * Binds the manual entry screen: BindingBase.mapBindings fills nine slots from the toolbar include
 * table and id map, and the constructor passes the help card, code input, continue button and
 * toolbar binding to the parent, points the toolbar binding back at this one, tags the root and
 * runs bindings once. dirtyFlags is the only own state; invalidation, pending checks and execution
 * also reach the toolbar binding, so it must be non-null by then.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import includes.IncludedLayoutSet;

import binding.BindingBase;

import uk.gov.ralvavo.components.atom.bullet.BulletedTextView;
import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.molecule.input.TextInputView;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.ptcalc.R$id;
import uk.gov.ralvavo.ptcalc.R$layout;

public final class ManualEntryBinding2 extends AbstractCardInputBinding {

    public static final IncludedLayoutSet sIncludes;
    
    public static final SparseIntArray sViewsWithIds;
    
    public long dirtyFlags = -1L;

    // Toolbar include at index 1 inside the root, plus the ids of the views looked up by mapBindings.
    static {
        // Nine slots: 0 the root RelativeLayout, 1 the toolbar binding, 2 to 8 the views with ids
        // below.
        IncludedLayoutSet includes = new IncludedLayoutSet(9);
        sIncludes = includes;
        includes.setIncludes(0, new String[] { "layout_toolbar" }, new int[] { 1 }, new int[] { R$layout.layout_toolbar });
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers must match the constructor casts; for example input_access_code is slot 2,
        // cast to TextInputView.
        sparseIntArray.put(R$id.input_access_code, 2);
        sViewsWithIds.put(R$id.manual_entry_continue_button, 3);
        sViewsWithIds.put(R$id.manual_entry_overlay_text_1, 4);
        sViewsWithIds.put(R$id.manual_entry_overlay_bullet_1, 5);
        sViewsWithIds.put(R$id.manual_entry_overlay_bullet_2, 6);
        sViewsWithIds.put(R$id.manual_entry_overlay_text_2, 7);
        sViewsWithIds.put(R$id.help_with_access_codes_button, 8);
    }

    public ManualEntryBinding2(View view) {
        this(view, BindingBase.mapBindings(view, 9, sIncludes, sViewsWithIds));
    }

    private ManualEntryBinding2(View view, Object[] boundViews) {
        // Parent order is help card (slot 8), input (2), continue button (3), toolbar binding (1).
        super(null, view, (IconButtonCardView) boundViews[8], (TextInputView) boundViews[2], (PrimaryButton) boundViews[3], (AbstractToolbarBinding) boundViews[1]);
        // Re-casting the slots checks each view's type at construction, so a type change in the
        // layout fails here with ClassCastException.
        IconButtonCardView helpButton = (IconButtonCardView) boundViews[8];
        TextInputView accessCodeInput = (TextInputView) boundViews[2];
        PrimaryButton continueButton = (PrimaryButton) boundViews[3];
        BulletedTextView overlayBullet1 = (BulletedTextView) boundViews[5];
        BulletedTextView overlayBullet2 = (BulletedTextView) boundViews[6];
        TextView overlayText1 = (TextView) boundViews[4];
        TextView overlayText2 = (TextView) boundViews[7];
        ((RelativeLayout) boundViews[0]).setTag(null);
        BindingBase toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            // Points the toolbar binding's containingBinding field at this binding directly.
            toolbarBinding.containingBinding = this;
        }
        setRootTag(view);
        // Runs executeBindings directly instead of invalidateAll, so the initial -1 is cleared to
        // 0 and the toolbar's bindings run now, with no rebind scheduled.
        executeBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Bit 2 marks this binding dirty. Bit 1 is reserved for toolbar changes in
            // onChangeToolbar. Both are cleared here.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only local field 0, the toolbar binding, is handled; other ids return false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolbar((AbstractToolbarBinding) object, fieldId);
    }

    private boolean onChangeToolbar(AbstractToolbarBinding toolbarBinding, int fieldId) {
        // For example fieldId 3 returns false and leaves the flags unchanged; only 0, the
        // whole-object change, sets bit 1.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }
}
