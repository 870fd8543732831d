/*
 * Wraps a page with a title, a headline, a message, a warning and a button container, passing the
 * views found by id to InfoPageBindingBase. There are no variables: setVariable and onFieldChange
 * both return false, so mDirtyFlags is the only state. The mapping constructor tags the root and
 * then calls invalidateAll, which sets the flag to 1 and asks for a rebind. executeBindings clears
 * the flag, and hasPendingBindings is true only between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.components.molecule.warning.WarningView;
import uk.gov.ralvavo.ptcalc.R;

public final class InfoPageBinding extends InfoPageBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        // Ids take slots 1 to 5, and the 6 passed to mapBindings leaves slot 0 for the root.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.headline, 2);
        sViewsWithIds.put(R.id.message, 3);
        sViewsWithIds.put(R.id.warning, 4);
        sViewsWithIds.put(R.id.button_container, 5);
    }

    public InfoPageBinding(Object bindingComponent, View root, LinearLayout titleLayoutPar1, TextView headlineTextPar1, TextView messageTextPar1, LinearLayout buttonContainerPar1, Heading5 titleHeadingPar1, WarningView warningViewPar1) {
        super(bindingComponent, root, titleLayoutPar1, headlineTextPar1, messageTextPar1, buttonContainerPar1, titleHeadingPar1, warningViewPar1);
    }

    /**
     * The data-binder mapper's constructor for layout_self_assessment_liability_tab: the buttons go in the button
     * container (titleLayout, as LiabilityTabAdapter fills it), the root column is buttonContainer.
     */
    public InfoPageBinding(Object bindingComponent, View root) {
        this(bindingComponent, root, mapBindings((androidx.databinding.DataBindingComponent) bindingComponent, root, 6, null, sViewsWithIds));
    }

    private InfoPageBinding(Object bindingComponent, View root, Object[] views) {
        // Slot 1 (title) is cast to Heading5 for titleHeading and slot 4 (warning) to WarningView;
        // a view of any other type in those places makes the cast throw ClassCastException before
        // any field is set.
        this(bindingComponent, root, (LinearLayout) views[5], (TextView) views[2], (TextView) views[3], (LinearLayout) views[0], (Heading5) views[1], (WarningView) views[4]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
        mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every variable id gets false, so nothing handed in is stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
