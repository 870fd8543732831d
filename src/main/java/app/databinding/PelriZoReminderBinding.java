package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.ptcalc.R;

/**
 * Binding for the reminder screen. All content is static, so a rebind only clears the flags.
 */
public final class PelriZoReminderBinding extends IconButtonScrollBinding {
    public static final SparseIntArray viewIdKeys = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Indices start at 1 because slot 0 is the root view.
        viewIdKeys.put(R.id.simple_assessment_reminder_content, 1);
        viewIdKeys.put(R.id.simple_assessment_reminder_card, 2);
        viewIdKeys.put(R.id.reminder_body_text, 3);
        viewIdKeys.put(R.id.add_to_calendar_button, 4);
    }

    public PelriZoReminderBinding(Object component, View view, IconButton button, ScrollView scrollView) {
        super(component, view, button, scrollView);
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void q() {
        synchronized (this) {
            // Any non-zero value marks a pending rebind.
            this.dirtyFlags = 1;
        }
        G();
    }

    @Override
    public final boolean x(int i, int i2, Object obj) {
        // No observed fields, so no change is accepted.
        return false;
    }
}
