/*
 * Binding for a bottom-sheet menu with a title-body view and two secondary buttons. It maps four
 * slots (the root scroll view and three id'd views), hands the views to the base class, and on
 * rebind only clears its flag. inflate builds the view itself and attaches it by hand, without the
 * framework's inflater.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.titleBodyView.H5TitleBodyView;
import uk.gov.ralvavo.ptcalc.R;

public final class PegaBottomSheetBinding extends TitleBodyButtonBindingBase {
    /**
     * Slots 1 to 3 hold the title-body view, the yes button and the cancel button; slot 0 is the
     * root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pega_bottom_sheet_menu_title_body_view, 1);
        sViewsWithIds.put(R.id.pega_bottom_sheet_menu_yes_button, 2);
        sViewsWithIds.put(R.id.pega_bottom_sheet_menu_cancel_button, 3);
    }
    public long dirtyFlags = -1;

    public PegaBottomSheetBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private PegaBottomSheetBinding(View view, Object[] os) {
        // The views are passed in the order cancel button (slot 3), title-body view (slot 1), yes
        // button (slot 2).
        super(null, view, (SecondaryButton) os[3], (H5TitleBodyView) os[1], (SecondaryButton) os[2]);
        ((NestedScrollView) os[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /** The sheet's layout, inflated and bound (the bottom sheet makes its binding so). */
    public static PegaBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false returns the inflated root itself, which the binding needs as its root,
        // while the parent still supplies layout params. A view is added only when asked and a
        // parent exists, so attachToParent true with a null parent adds nothing.
        View view = inflater.inflate(R.layout.fragment_pega_bottom_sheet_menu, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        // Built directly, without the framework's mapper or a binding component.
        return new PegaBottomSheetBinding(view);
    }
}
