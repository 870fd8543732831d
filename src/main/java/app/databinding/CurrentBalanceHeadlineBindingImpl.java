/*
 * Binds a headline layout: a linear layout root holding a headline card and a header text. Both
 * views go to the base class, with null in its third view position. There are no variables and no
 * observed fields, so a single dirty bit is raised on creation and cleared on execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import uk.gov.ralvavo.components.organism.headline.HeadlineCardView;
import uk.gov.ralvavo.ptcalc.R;

public final class CurrentBalanceHeadlineBindingImpl extends HeadlineBindingBase {

    /**
     * The headline card gets slot 1 and the header text slot 2; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Every bit stays set until the constructor's invalidateAll leaves only 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.current_balance_headline, 1);
        sViewsWithIds.put(R.id.transactions_closed_header_text, 2);
    }

    public CurrentBalanceHeadlineBindingImpl(View root) {
        // Maps three slots from the inflated root using the id table above.
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private CurrentBalanceHeadlineBindingImpl(View root, Object[] bindings) {
        super(root, (TextView) bindings[2], null, (HeadlineCardView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the flags.
            mDirtyFlags = 0L;
            return;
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
            // 0x1 is the only bit this binding ever sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change makes the binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
