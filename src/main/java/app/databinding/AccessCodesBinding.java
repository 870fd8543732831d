/*
 * Binds the access codes screen layout. The constructor maps the inflated tree into sixteen slots,
 * passes the typed views to ProgressBindingBase and makes the included toolbar binding a child. A
 * single dirty bitmask, guarded by the object's monitor, tracks pending work: invalidateAll sets
 * it, invalidates the toolbar and requests a rebind; executeBindings clears it and runs the
 * toolbar's bindings. hasPendingBindings reports either one as pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import uk.gov.ralvavo.components.atom.bullet.BulletedTextView;
import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.components.organism.information.InformationMessageCardView;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding;

public final class AccessCodesBinding extends ProgressBindingBase {

    /**
     * Sixteen slots, one per mapped view. The static block records that layout_toolbar is included
     * inside the root (slot 0) and that its binding is stored in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(16);
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts at -1 so every bit is set, and the binding counts as pending until the first
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = INCLUDED_LAYOUTS;
        includedLayouts.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // Each resource id maps to the slot that the constructor casts to that view's type, so
        // renumbering a slot here means changing the matching cast.
        sparseIntArray.put(R.id.access_codes_content, 2);
        sparseIntArray.put(R.id.access_code_info_msg_card_view, 3);
        sparseIntArray.put(R.id.countdown_accessibility_view, 4);
        sparseIntArray.put(R.id.access_code_countdown, 5);
        sparseIntArray.put(R.id.recycler_access_codes, 6);
        sparseIntArray.put(R.id.access_codes_empty_content, 7);
        sparseIntArray.put(R.id.empty_access_codes_heading, 8);
        sparseIntArray.put(R.id.empty_access_codes_body, 9);
        sparseIntArray.put(R.id.empty_access_codes_bullet_1, 10);
        sparseIntArray.put(R.id.empty_access_codes_bullet_2, 11);
        sparseIntArray.put(R.id.empty_access_codes_bullet_3, 12);
        sparseIntArray.put(R.id.empty_access_codes_bullet_4, 13);
        sparseIntArray.put(R.id.add_button, 14);
        sparseIntArray.put(R.id.help_button, 15);
    }

    public AccessCodesBinding(final View view) {
        this(view, mapBindings(null, view, 16, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private AccessCodesBinding(final View view, final Object[] mapped) {
        // Slot 5 goes to the progress bar, 3 to the info card, 2 to the content layout, 7 to the
        // empty-state scroll view, 14 and 15 to the add and help buttons, 4 to the accessibility
        // view, 6 to the recycler and 1 to the toolbar binding.
        super(null, view, (ProgressBar) mapped[5], (InformationMessageCardView) mapped[3], (ConstraintLayout) mapped[2], (ScrollView) mapped[7], (PrimaryButton) mapped[14], (View) mapped[4], (SecondaryButton) mapped[15], (RecyclerView) mapped[6], (LayoutToolbarBinding) mapped[1]);
        final TextView textView = (TextView) mapped[9];
        final BulletedTextView bulletedTextView = (BulletedTextView) mapped[10];
        final BulletedTextView bulletedTextView2 = (BulletedTextView) mapped[11];
        final BulletedTextView bulletedTextView3 = (BulletedTextView) mapped[12];
        final BulletedTextView bulletedTextView4 = (BulletedTextView) mapped[13];
        final Heading5 heading5 = (Heading5) mapped[8];
        ((LinearLayout) mapped[0]).setTag(null);
        final LayoutToolbarBinding exceptionToolbarBinding = this.includedBinding;
        if (exceptionToolbarBinding != null) {
            // Makes the toolbar binding a child of this one, so its rebind requests are driven
            // from here.
            setContainedBinding(exceptionToolbarBinding);
        }
        this.setRootTag(view);
        // Called last, after every field is set, so the first frame binds the whole layout
        // including the toolbar.
        this.invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar observes under the same lifecycle. includedBinding is
        // dereferenced without a check, so it must have been mapped.
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the toolbar runs, so a change reported
            // during that run sets a bit again and is not lost.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.includedBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.includedBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the flags become exactly 2 whatever was pending,
            // including bit 1 from onFieldChange.
            this.dirtyFlags = 2L;
        }
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean changed = false;
        // Only local field 0, the toolbar binding, is observed. Any other id returns false without
        // touching the flags.
        if (n != 0) {
            return false;
        }
        final LayoutToolbarBinding toolbarBinding = (LayoutToolbarBinding) o;
        // Field 0 of the included toolbar changed: mark it dirty
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id is reported as unhandled.
        return false;
    }
}
