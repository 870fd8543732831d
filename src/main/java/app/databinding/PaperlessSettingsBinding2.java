/*
 * Binds the paperless settings screen: a LinearLayout root, an included settings-info binding at
 * slot 7, a send-emails card, and three buttons plus a TextView given to the superclass, all
 * driven by a PaperlessSettingsViewModel. The constructor nulls view tags and links the include
 * back to this binding. It then creates four click listeners whose ids pick the dispatchCallback
 * branch, and calls q() to set dirtyFlags to 4. f() rebuilds the email message from the view
 * model's emailState, gives the view model to the include and attaches the listeners, each step
 * gated by its own flag bits. The include is also driven through q(), m() and I().
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import callback.ClickHandler;
import callback.ClickListener;
import callback.FlaggedClickListener;
import callback.ViewModelCallbacks;
import app.events2.OneShot;
import paperless.settings.PaperlessOptOffConfirmDialog;
import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsViewModel;
import util.AnalyticsTracker;

public final class PaperlessSettingsBinding2 extends PaperlessSettingsFooterBinding implements ViewModelCallbacks, ClickHandler {

    public static final h.f_2 includes;
    // Slot of each view id in the mapped bindings array.
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    public final LayoutPaperlessSettingsInfoBinding settingsInfoInclude;

    public final IconButtonCardView sendEmailsCard;

    public final FlaggedClickListener reOptInClickListener;
    public final ClickListener infoClickListener;
    public final ClickListener saveClickListener;
    public final ClickListener cancelClickListener;

    static {
        includes = new h.f_2(10);
        // The first argument 3 is the same slot as the second LinearLayout cast in the
        // constructor. The include itself lands in slot 7, just below the two mapped ids at 8 and
        // 9.
        includes.Q(3, new String[]{"layout_paperless_settings_info"}, new int[]{7}, new int[]{R.layout.layout_paperless_settings_info});
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.re_opt_in_heading, 8);
        viewIndexes.put(R.id.paperless_re_opt_in_info, 9);
    }

    public PaperlessSettingsBinding2(View root) {
        this(root, D1.p_2.s(root, 10, includes, viewIndexes));
    }

    private PaperlessSettingsBinding2(View root, Object[] bindings) {
        super(null, root, (SecondaryButton) bindings[2], (TextView) bindings[1], (PrimaryButton) bindings[4], (SecondaryButton) bindings[5]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        this.settingsInfoInclude = (LayoutPaperlessSettingsInfoBinding) bindings[7];
        // Link the included binding back to this one.
        if (this.settingsInfoInclude != null) {
            this.settingsInfoInclude.H = this;
        }
        this.sendEmailsCard = (IconButtonCardView) bindings[6];
        this.sendEmailsCard.setTag(null);
        this.backButton.setTag(null);
        this.infoText.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        J(root);
        // save (1) calls onChangeEmailClicked, cancel (2) calls onReOptInClicked, and info (3)
        // hands the opt-off confirm dialog to reOptInLiveData.
        this.reOptInClickListener = new FlaggedClickListener(this, 4);
        this.infoClickListener = new ClickListener(this, 3);
        this.saveClickListener = new ClickListener(this, 1);
        this.cancelClickListener = new ClickListener(this, 2);
        q();
    }

    @Override
    public final void I(androidx.lifecycle.x_2 lifecycleOwner) {
        super.I(lifecycleOwner);
        this.settingsInfoInclude.I(lifecycleOwner);
    }

    @Override
    public final void dispatchCallback(int methodId) {
        // Any id other than 1, 2 or 3 falls through without effect, and each branch does nothing
        // while viewModel is null.
        if (methodId != 1) {
            if (methodId != 2) {
                if (methodId == 3) {
                    PaperlessSettingsViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        // A new OneShot wraps the same PaperlessOptOffConfirmDialog.instance on
                        // every click.
                        viewModel.reOptInLiveData.g(new OneShot(PaperlessOptOffConfirmDialog.instance));
                    }
                }
            } else {
                PaperlessSettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onReOptInClicked();
                }
            }
        } else {
            PaperlessSettingsViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.onChangeEmailClicked();
            }
        }
    }

    @Override
    public final void onPaperlessStatusChanged() {
        PaperlessSettingsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onPrivacyNoticeClicked();
        }
    }

    @Override
    public final void f() {
        long dirtyFlags;
        String emailAddress;
        Resources resources;
        String infoTextFormat;
        androidx.lifecycle.G_2 emailState;
        // The flags are copied and cleared under the lock, so bits that x() sets during this pass
        // survive for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PaperlessSettingsViewModel viewModel = this.viewModel;
        // Bit 1 comes from x() and bit 4 from q(). Mask 7 rebuilds the message on any low bit, and
        // mask 6 (bits 2 and 4) skips re-passing the view model when only bit 1 is set. Mask 4
        // attaches the listeners. For example, flags of 1 run only the message and announce steps;
        // flags of 4 run all three.
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                emailState = viewModel.emailState;
            } else {
                emailState = null;
            }
            // The 0 matches the localFieldId that x() accepts.
            L(0, emailState);
            if (emailState != null) {
                // emailAddress is null when there is no view model or no emailState, and that null
                // is still passed as the format argument.
                emailAddress = (String) emailState.d();
            } else {
                emailAddress = null;
            }
            resources = this.infoText.getResources();
            infoTextFormat = resources.getString(uk.gov.ralvavo.ptcalc.common.R.string.paperless_settings_sending_emails_message, emailAddress);
        } else {
            infoTextFormat = null;
        }
        if ((dirtyFlags & 6) != 0) {
            this.settingsInfoInclude.setViewModel(viewModel);
        }
        if ((dirtyFlags & 4) != 0) {
            this.sendEmailsCard.setOnClickListener(this.reOptInClickListener);
            this.backButton.setOnClickListener(this.saveClickListener);
            this.primaryButton.setOnClickListener(this.cancelClickListener);
            this.secondaryButton.setOnClickListener(this.infoClickListener);
        }
        if ((dirtyFlags & 7) != 0) {
            AnalyticsTracker.announce(this.infoText, infoTextFormat);
        }
        // Runs on every pass, whatever the flags.
        this.settingsInfoInclude.g();
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; the include is asked only when they are zero.
        return (this.settingsInfoInclude.m()) ? true : false;
    }

    @Override
    public final void q() {
        synchronized (this) {
            // This is an assignment, not an OR, so any bits already pending are replaced by 4.
            this.dirtyFlags = 4;
        }
        this.settingsInfoInclude.q();
        G();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        boolean invalidations = false;
        if (localFieldId != 0) {
            return false;
        }
        // The cast runs before the fieldId test, so any object arriving with localFieldId 0 must
        // be an E_2.
        final androidx.lifecycle.E_2 emailState = (androidx.lifecycle.E_2) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return invalidations;
    }
}
