/*
 * Binding for a pie layout inflated as an array of views: a ConstraintLayout, a background
 * ImageView, an AnimatedPieIconView fill and a TextView, mapped into four slots across every
 * inflated view. The first view becomes the binding root. With no variables, dirtyFlags is the
 * only state, set by invalidateAll() and cleared by executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.tordato.AnimatedPieIconView;

public final class SavingsPieBinding extends AbstractSavingsPieBinding {
    public static final SparseIntArray viewIdKeys = new SparseIntArray();
    /**
     * -1 marks a pending rebind until invalidateAll() at the end of construction sets 1.
     */
    public long dirtyFlags = -1;

    static {
        viewIdKeys.put(R.id.pie_background, 1);
        viewIdKeys.put(R.id.pie_fill, 2);
        viewIdKeys.put(R.id.text, 3);
    }

    public SavingsPieBinding(View[] inflatedViews) {
        this(inflatedViews, mapBindings(null, inflatedViews, 4, null, viewIdKeys));
    }

    private SavingsPieBinding(View[] inflatedViews, Object[] mapBindings) {
        // The superclass order differs from slot order: slot 1 (background) comes first, slot 0
        // (ConstraintLayout) second, then slots 2 and 3. inflatedViews must hold at least one
        // view.
        super(null, inflatedViews[0], (ImageView) mapBindings[1], (ConstraintLayout) mapBindings[0], (AnimatedPieIconView) mapBindings[2], (TextView) mapBindings[3]);
        this.layoutContainer.setTag(null);
        setRootTag(inflatedViews);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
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
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /** The layout has no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
