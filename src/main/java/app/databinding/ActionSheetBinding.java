/*
 * Binds the five views of an action sheet layout: a root LinearLayout, three IconButtons for
 * delete, copy and rename, and a SecondaryButton for close. The View constructor looks the views
 * up through mapBindings with the static id-to-slot table, passes them to the base, then marks the
 * binding dirty. The layout has no variables or observed fields, so a rebind only clears
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.R;

public final class ActionSheetBinding extends ActionSheetBindingBase {

    public static final SparseIntArray viewIds;
    /**
     * Bit set of pending work: 1 after invalidateAll and 0 after executeBindings, and
     * hasPendingBindings reports any non-zero value.
     */
    public long dirtyFlags;

    public ActionSheetBinding(Object obj, View view, LinearLayout linearLayout, SecondaryButton secondaryButton, IconButton iconButton, IconButton iconButton2, IconButton iconButton3) {
        super(obj, view, linearLayout, secondaryButton, iconButton, iconButton2, iconButton3);
    }

    public ActionSheetBinding(View view) {
        this(view, mapBindings(null, view, 5, null, viewIds));
    }

    private ActionSheetBinding(View view, Object[] mapped) {
        // Slots follow viewIds: 1 to 3 are the delete, copy and rename buttons and 4 is close,
        // while slot 0, absent from the table, is cast to the root LinearLayout.
        this(null, view, (LinearLayout) mapped[0], (SecondaryButton) mapped[4], (IconButton) mapped[1], (IconButton) mapped[2], (IconButton) mapped[3]);
        this.layout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.delete_button, 1);
        sparseIntArray.put(R.id.copy_button, 2);
        sparseIntArray.put(R.id.rename_button, 3);
        sparseIntArray.put(R.id.close, 4);
    }
}
