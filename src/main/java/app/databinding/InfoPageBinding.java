package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.components.molecule.warning.WarningView;
import uk.gov.ralvavo.ptcalc.R;

/**
 * Binding for an information page whose views are supplied by the caller.
 */
public final class InfoPageBinding extends InfoPageBindingBase {
    /**
     * This id map is filled in but never used by this class, since its views arrive through the
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Defaults to 0 and the constructor never calls q(), so m() reports no pending work until q()
     * runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.headline, 2);
        sViewsWithIds.put(R.id.message, 3);
        sViewsWithIds.put(R.id.warning, 4);
        sViewsWithIds.put(R.id.button_container, 5);
    }

    /**
     * This constructor does no tag clearing, does not call J, and schedules no binding pass.
     */
    public InfoPageBinding(Object bindingComponent, View root, LinearLayout titleLayoutPar1, TextView headlineTextPar1, TextView messageTextPar1, LinearLayout buttonContainerPar1, Heading5 titleHeadingPar1, WarningView warningViewPar1) {
        super(bindingComponent, root, titleLayoutPar1, headlineTextPar1, messageTextPar1, buttonContainerPar1, titleHeadingPar1, warningViewPar1);
    }

    @Override
    public final void f() {
        synchronized(this) {
        mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean m() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void q() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        G();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        // Nothing is observed, so this always returns false.
        return false;
    }
}
