/*
 * Binds a layout holding a title heading, an accounts container and a cancel button, with no data
 * variables, so the binding only tracks whether a rebind is pending. The public constructor maps
 * the layout's views into a four-slot array and hands the container and button to the parent. It
 * then clears the root scroll view's tag, tags the root with this binding and invalidates. Each
 * later binding pass just clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.ptcalc.R;

public final class BankAccountMenuBinding extends LinearActionBinding {
    /**
     * Gives each id its slot in the bindings array; slot 0 holds the root scroll view, so
     * mapBindings is asked for 4 slots.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    /**
     * Starts at -1 (all bits set), but invalidateAll in the constructor replaces it with 1 before
     * any pass runs.
     */
    public long dirtyFlags = -1;

    static {
        idMap.put(R.id.bank_account_menu_title, 1);
        idMap.put(R.id.accounts, 2);
        idMap.put(R.id.cancel, 3);
    }

    public BankAccountMenuBinding(Object component, View view) {
        this(component, view, mapBindings((androidx.databinding.DataBindingComponent) component, view, 4, null, idMap));
    }

    private BankAccountMenuBinding(Object component, View view, Object[] bindings) {
        super(component, view, (LinearLayout) bindings[2], (SecondaryButton) bindings[3]);
        // Views that have ids but no bound field are only type-checked.
        Heading5 title = (Heading5) bindings[1];
        ((NestedScrollView) bindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so clearing the flag only ends the pending state that
            // hasPendingBindings reports.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed, since 1 is the only flag this binding ever uses.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
