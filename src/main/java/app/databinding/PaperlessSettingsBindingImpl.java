/*
 * Binds a paperless settings screen built from several root views: three bulleted texts, three
 * texts, a warning and a save button. Its one job is to wire the save button to a click callback.
 * When a view model is set, that callback posts a terms-and-conditions destination to the model's
 * navLiveData. q() sets bit 0x2 as a full rebind and setViewModel adds 0x1, but only 0x2 makes f()
 * attach the listener.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.callback.ClickHandler;
import app.callback.ClickListener;
import app.events2.OneShot;
import uk.gov.ralvavo.components.atom.bullet.BulletedTextView;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.warning.WarningView;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsViewModel;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsViewModel$Destination;

public final class PaperlessSettingsBindingImpl extends PaperlessSettingsBindingBase implements ClickHandler {

    /**
     * Starts with every bit set; q() in the constructor then replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    /**
     * Callback id 1 routes clicks to handleClick on this binding, which does not read the id.
     */
    public final ClickListener mCallback2;

    public PaperlessSettingsBindingImpl(View[] roots) {
        // Maps eight slots from the roots: the first text at 0, the bullets at 1 to 3, two more
        // texts at 4 and 5, the warning at 6 and the save button at 7.
        this(roots, D1.p_2.v(roots, 8, null));
    }

    private PaperlessSettingsBindingImpl(View[] roots, Object[] bindings) {
        super(null, roots[0], (BulletedTextView) bindings[1], (BulletedTextView) bindings[2],
                (BulletedTextView) bindings[3], (TextView) bindings[0], (TextView) bindings[4],
                (TextView) bindings[5], (WarningView) bindings[6], (SecondaryButton) bindings[7]);
        firstBullet.setTag(null);
        secondBullet.setTag(null);
        thirdBullet.setTag(null);
        firstText.setTag(null);
        secondText.setTag(null);
        thirdText.setTag(null);
        warning.setTag(null);
        saveButton.setTag(null);
        K(roots);
        // Created before q(), so the final field already holds the callback whenever a full rebind
        // attaches it to the save button.
        this.mCallback2 = new ClickListener(this, 1);
        q();
    }

    @Override
    public final void setViewModel(PaperlessSettingsViewModel viewModel) {
        // Storing the model is enough for clicks, because handleClick reads presenter when the
        // click happens, not when bindings run.
        this.presenter = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        e(20);
        G();
    }

    @Override
    public final void handleClick(int callbackId) {
        // Read into a local once, so the null check and the post use the same reference; with no
        // view model, a click does nothing.
        PaperlessSettingsViewModel viewModel2 = presenter;
        if (viewModel2 != null) {
            viewModel2.navLiveData.post(new OneShot(PaperlessSettingsViewModel$Destination.TERMS_AND_CONDITIONS));
        }
    }

    @Override
    public final void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing happen together under the lock, so bits set after this point
            // are kept for the next pass.
            mDirtyFlags = 0L;
        }
        // The click listener is only attached on a full rebind
        if ((dirtyFlags & 0x2L) != 0L) {
            this.saveButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            // Returns true while any bit is unhandled, including the 0x1 from setViewModel.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void q() {
        synchronized (this) {
            // Overwrites instead of OR-ing, so an earlier 0x1 is dropped; 0x2 alone is still
            // enough to attach the listener.
            mDirtyFlags = 0x2L;
        }
        G();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        // No field is observed, so changes never make this binding dirty.
        return false;
    }
}
