/*
 * Binds the paperless-settings options layout to a PaperlessSettingsViewModel and turns taps into
 * view-model calls. Construction maps an 8-slot table, keeps the included info binding from slot
 * 4, builds two click listeners that call back into this class, and calls q() to set bit 2.
 * setViewModel stores the model and sets bit 1. f() snapshots and clears the flags, attaches the
 * listeners only when bit 2 is set, passes the model to the included binding when either bit is
 * set, and then calls g() on it. The callbacks read mViewModel at tap time and do nothing while it
 * is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.ptcalc.R$id;
import uk.gov.ralvavo.ptcalc.R$layout;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsViewModel;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsViewModel$Destination;
import callback.PlainClickCallback;
import callback.PlainClickListener;
import callback.SourceClickCallback;
import callback.SourceClickListener;
import app.events2.OneShot;

public final class PaperlessSettingsBindingImpl2 extends PaperlessSettingsOptionsBinding implements SourceClickCallback , PlainClickCallback {

    public static final h.f_2 includes;
    public static final SparseIntArray views;
    public long mDirtyFlags = -1L;
    public final PaperlessSettingsBindingBase includedInfo;
    public final SourceClickListener mCallback14;
    public final PlainClickListener mCallback15;

    static {
        includes = new h.f_2(8);
        // Slot 1, the inner LinearLayout, is the parent of the layout_paperless_settings_info
        // include, whose binding fills slot 4.
        includes.Q(1,
            new String[] {"layout_paperless_settings_info"},
            new int[] {4},
            new int[] {R$layout.layout_paperless_settings_info});
    }
    static {
        views = new SparseIntArray();
        // Ids take slots 5 to 7 of the eight-slot array.
        views.put(R$id.paperless_off_title, 5);
        views.put(R$id.post_message, 6);
        views.put(R$id.paperless_off_info, 7);
    }

    public PaperlessSettingsBindingImpl2(View root) {
        this(root, D1.p_2.s(root,  8,
            includes,
             views));
    }

    private PaperlessSettingsBindingImpl2(View root, Object[] bindings) {
        super(null, root,
        (PrimaryButton)bindings[2]
        , (IconButtonCardView)bindings[3]
        );

        this.actionButton.setTag(null);
        ((LinearLayout)bindings[0]).setTag(null);
        ((LinearLayout)bindings[1]).setTag(null);
        this.includedInfo = (PaperlessSettingsBindingBase)bindings[4];
        // Skipped when slot 4 came back empty; otherwise the included binding's H field points at
        // this binding.
        if (includedInfo != null) {
            includedInfo.H = this;
        }
        this.optionCard.setTag(null);
        J(root);
        // Each listener holds this binding and its own id, 1 or 2, and both exist before q() sets
        // bit 2, which is the bit that makes f() attach them.
        mCallback14 = new SourceClickListener(this, 1);
        mCallback15 = new PlainClickListener(this, 2);
        q();
    }

    @Override
    public final void I(androidx.lifecycle.x_2 owner) {
        super.I(owner);
        includedInfo.I(owner);
    }

    @Override
    public final void setViewModel(PaperlessSettingsViewModel viewModel) {
        // Stored before the flag is raised, so any bind that sees bit 1 also sees the new model.
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        e(20);
        G();
    }

    @Override
    public final void f() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so bits set by setViewModel during this pass
        // are kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaperlessSettingsViewModel viewModel = mViewModel;
        // Mask 3 covers bit 1 (new model) and bit 2 (full rebind). After construction the flags
        // are 2: 2 & 2 attaches the listeners and 2 & 3 passes the model. A later setViewModel
        // alone gives 1, which skips the listeners but still passes the model.
        long dirtyFlags_3 = dirtyFlags & 3L;
        if ((dirtyFlags & 2L) != 0) {
            this.actionButton.setOnClickListener(mCallback14);
            this.optionCard.setOnClickListener(mCallback15);
        }
        if (dirtyFlags_3 != 0) {
            this.includedInfo.setViewModel(viewModel);
        }
        // Runs on every pass, whatever the flags held.
        this.includedInfo.g();
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (includedInfo.m()) {
            return true;
        }
        return false;
    }

    @Override
    public final void q() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        includedInfo.q();
        G();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        // No observable local fields, so every change is declined.
        return false;
    }
    // Listener Stub Implementations
    @Override
    public final void onEmailClick(int flag) {
        // Copied to a local once so the null check and the call use the same reference.
        PaperlessSettingsViewModel viewModel = this.mViewModel;

        if (viewModel != null) {
            // The destination is wrapped in a OneShot before it is handed to navigationEvents.g.
            viewModel.navigationEvents.g(new OneShot(PaperlessSettingsViewModel$Destination.PAPERLESS_EMAIL));
        }
    }
    @Override
    public final void onBackClick() {
        PaperlessSettingsViewModel viewModel = this.mViewModel;

        if (viewModel != null) {
            // Null-guarded like onEmailClick; the whole action is handed to
            // onPrivacyNoticeClicked.
            viewModel.onPrivacyNoticeClicked();
        }
    }
}
