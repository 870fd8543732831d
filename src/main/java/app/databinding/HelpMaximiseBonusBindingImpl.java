/*
 * Concrete binding for the maximise-bonus help screen. It takes its three views as constructor
 * arguments instead of mapping them from a root. Its overrides manage one dirty-flag word under
 * the object's lock: q() marks the word dirty and then calls G(), f() clears it, m() reports
 * whether any bit is still set, and x() declines every field change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.ptcalc.R$id;

public final class HelpMaximiseBonusBindingImpl extends HelpMaximiseBonusBinding {

    /**
     * Pairs eleven view ids of the layout with slots 1 to 11.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Has no initializer, so it starts at 0, and m() reports nothing pending until q() runs; the
     * constructor does not call q().
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R$id.hts_help_maximise_bonus_content, 1);
        sViewsWithIds.put(R$id.save_each_month_card, 2);
        sViewsWithIds.put(R$id.save_each_month_paragraph_1_text, 3);
        sViewsWithIds.put(R$id.save_each_month_paragraph_2_text, 4);
        sViewsWithIds.put(R$id.save_each_month_button, 5);
        sViewsWithIds.put(R$id.keep_savings_card, 6);
        sViewsWithIds.put(R$id.keep_savings_paragraph_1_text, 7);
        sViewsWithIds.put(R$id.keep_savings_paragraph_2_text, 8);
        sViewsWithIds.put(R$id.keep_savings_bullet_1_text, 9);
        sViewsWithIds.put(R$id.keep_savings_bullet_2_text, 10);
        sViewsWithIds.put(R$id.keep_savings_button, 11);
    }

    public HelpMaximiseBonusBindingImpl(Object _bindingComponent, View root, IconButton saveEachMonthButton,
            IconButton keepSavingsButton, ScrollView scrollView) {
        super(_bindingComponent, root, saveEachMonthButton, keepSavingsButton, scrollView);
    }

    @Override
    public final void f() {
        synchronized (this) {
            // Nothing needs to be bound, so this only resets the flags under the lock.
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            // Returns true whenever any bit is set, reading the word under the same lock that f()
            // and q() use.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void q() {
        synchronized (this) {
            // Replaces any earlier value with the single bit used here, then calls G() after the
            // lock is released.
            mDirtyFlags = 0x1L;
        }
        G();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        // No field is observed, so every change notification returns false.
        return false;
    }
}
