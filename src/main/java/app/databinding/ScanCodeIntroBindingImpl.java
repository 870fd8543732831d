/*
 * Concrete binding for a scan-code intro screen with an included toolbar, an image, heading, body
 * and bullet texts, and scan and no-code buttons, all taken as constructor arguments. Its flag
 * word is managed under the object's lock. q() and m() also consult the toolbar binding, f() calls
 * on into it after clearing, and x() sets bit 0x1 when the toolbar binding as a whole changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.R$id;
import uk.gov.ralvavo.ptcalc.R$layout;

public final class ScanCodeIntroBindingImpl extends ButtonsBindingBase {

    /**
     * Sized for nine slots: the root at 0, the toolbar include at 1 and seven id'd views at 2 to
     * 8.
     */
    public static final h.f_2 sIncludes = new h.f_2(9);
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at 0; q() raises it to 0x2.
     */
    public long mDirtyFlags;

    static {
        // The arguments name the layout_toolbar include, give it slot 1 and its layout resource,
        // and place it under index 0.
        sIncludes.Q(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R$layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.image_view, 2);
        sViewsWithIds.put(R$id.heading_text_view, 3);
        sViewsWithIds.put(R$id.body_text_view, 4);
        sViewsWithIds.put(R$id.bullet_1_text_view, 5);
        sViewsWithIds.put(R$id.bullet_2_text_view, 6);
        sViewsWithIds.put(R$id.scan_button, 7);
        sViewsWithIds.put(R$id.no_code_button, 8);
    }

    public ScanCodeIntroBindingImpl(Object _bindingComponent, View root, LinearLayout container,
            LayoutToolbarBinding layoutToolbar, SecondaryButton noCodeButton, PrimaryButton scanButton) {
        super(_bindingComponent, root, container, layoutToolbar, noCodeButton, scanButton);
    }

    @Override
    public final void f() {
        synchronized (this) {
            // Own flags are cleared before the call into the toolbar binding.
            mDirtyFlags = 0L;
        }
        layoutToolbar.g();
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            // Own flags are checked first; the toolbar binding is asked only when they are clear.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (layoutToolbar.m()) {
            return true;
        }
        return false;
    }

    @Override
    public final void q() {
        synchronized (this) {
            // Overwrites the word with 0x2, then calls q() on the toolbar binding before G().
            mDirtyFlags = 0x2L;
        }
        layoutToolbar.q();
        G();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Local field 0 is the toolbar binding. fieldId 0, the object as a whole, sets 0x1 and
        // returns true; any other property id leaves the flags unchanged and returns false.
        if (localFieldId != 0) {
            return false;
        }
        LayoutToolbarBinding toolbarBinding = (LayoutToolbarBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
}
