/*
 * Binds a layout that inflates to several root views, collecting them into seven slots and handing
 * each slot, cast to its widget type, to the ErrorTextBaseBinding constructor. The layout has no
 * variables or observed fields, so the only state is the dirty-flag word: invalidateAll sets it
 * and asks for a rebind, hasPendingBindings reads it, and executeBindings clears it without
 * touching any view.
 */
package app.databinding;

import android.view.View;

import binding.ViewDataBinding;

public final class BreakdownBinding extends ErrorTextBaseBinding  {

    /**
     * Bit set of pending work; -1 marks every bit dirty during construction, and invalidateAll
     * then narrows it to 0x1.
     */
    public  long mDirtyFlags ;

    public BreakdownBinding(View[] roots) {
        // Gathers the views of every root in the array into a seven-element array indexed by slot.
        this(roots, ViewDataBinding.mapBindingsFromArray(roots, 7, null));
    }
    private BreakdownBinding(View[] roots, Object [] bindings) {
        // The first root becomes this binding's root view. Slots 5 and 4 are passed in swapped
        // order, so the argument list, not slot order, decides which base field gets which view.
        super((Object) null
          , roots[0]
          , (android.widget.TextView) bindings[0]
          , (android.widget.TextView) bindings[1]
          , (android.widget.TextView) bindings[2]
          , (android.widget.TextView) bindings[3]
          , (android.widget.TextView) bindings[5]
          , (android.widget.TextView) bindings[4]
          , (uk.gov.ralvavo.components.atom.button.SecondaryButton) bindings[6]
        );
        this.mDirtyFlags = -1L;
        // Clearing the seven tags removes the layout markers used to find these views, which
        // leaves their tags free for other code.
        this.captionText.setTag(null);
        this.firstLinkText.setTag(null);
        this.footerText.setTag(null);
        this.primaryButton.setTag(null);
        this.secondLinkText.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        // Tags the roots with this binding so it can be found again from any of them.
        setRootTag(roots);

        // Schedules the first executeBindings pass.
        invalidateAll();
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

    /**
     * With nothing to bind, this only resets the flags, after which hasPendingBindings reports
     * false.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
