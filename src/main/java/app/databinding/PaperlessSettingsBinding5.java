/*
 * Binds a paperless settings screen made of five included sub-layouts, each hosted in a
 * FrameLayout container, plus a scroll view and a status view. The constructor maps thirteen
 * slots, links every included binding back to this one and requests a rebind; requestRebind sets
 * bit 8 and forwards the request to all five children. executeBindings snapshots and clears the
 * flags, pushes the paperlessSettings view model into four of the children when bit 4 or 8 is set,
 * then runs every child's pending bindings. onFieldChange observes changes from two of the
 * children, each setting its own bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.lifecycle.LifecycleOwner;

import binding.DataBindingUtil;
import layouts.IncludedLayouts;
import uk.gov.ralvavo.components.molecule.status.StatusView;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsViewModel;

public final class PaperlessSettingsBinding5 extends PaperlessSettingsBaseBinding {

    public static final IncludedLayouts INCLUDED_LAYOUTS = new IncludedLayouts(13);
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags = -1L;
    public final PaperlessSettingsBinding3 paperlessOffLayout;
    public final PaperlessSettingsFooterBinding paperlessUnverifiedLayout;
    public final PaperlessSettingsOptionsBinding paperlessBouncedLayout;

    static {
        IncludedLayouts includedLayouts = INCLUDED_LAYOUTS;
        // Each include sits inside a container slot (1 to 5), and its binding is stored in a
        // higher slot (6 to 10). Slots 11 and 12 are the plain content and shuttered-state views.
        includedLayouts.setIncludes(1, new String[]{"layout_paperless_settings_verified"}, new int[]{6}, new int[]{R.layout.layout_paperless_settings_verified});
        includedLayouts.setIncludes(2, new String[]{"layout_paperless_settings_re_opt_in"}, new int[]{7}, new int[]{R.layout.layout_paperless_settings_re_opt_in});
        includedLayouts.setIncludes(3, new String[]{"layout_paperless_settings_off"}, new int[]{8}, new int[]{R.layout.layout_paperless_settings_off});
        includedLayouts.setIncludes(4, new String[]{"layout_paperless_settings_unverified"}, new int[]{9}, new int[]{R.layout.layout_paperless_settings_unverified});
        includedLayouts.setIncludes(5, new String[]{"layout_paperless_settings_bounced"}, new int[]{10}, new int[]{R.layout.layout_paperless_settings_bounced});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.content, 11);
        sparseIntArray.put(R.id.shuttered_state_layout, 12);
    }

    public PaperlessSettingsBinding5(final View view) {
        this(view, DataBindingUtil.mapBindings(view, 13, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private PaperlessSettingsBinding5(final View view, final Object[] mapped) {
        // Slot 10 (the bounced include) goes to the base's verifiedLayout and slot 9 (the
        // unverified include) to reOptInLayout. The containers in slots 5, 3, 2, 4 and 1 become
        // offLayout, unverifiedLayout, bouncedLayout, lcdView and emcView, and slot 0 is the root
        // scroll view.
        super(null, view, (PaperlessSettingsBinding) mapped[10], (FrameLayout) mapped[5], (UnverifiedEmailBindingBase) mapped[9], (FrameLayout) mapped[3], (FrameLayout) mapped[2], (ScrollView) mapped[0], (StatusView) mapped[12], (FrameLayout) mapped[4], (FrameLayout) mapped[1]);
        final FrameLayout frameLayout = (FrameLayout) mapped[11];
        final PaperlessSettingsBinding verifiedLayout = this.verifiedLayout;
        if (verifiedLayout != null) {
            verifiedLayout.containingBinding = this;
        }
        this.offLayout.setTag(null);
        final UnverifiedEmailBindingBase reOptInLayout = this.reOptInLayout;
        if (reOptInLayout != null) {
            reOptInLayout.containingBinding = this;
        }
        // This class's own fields take slots 6, 7 and 8, which are the verified, re-opt-in and off
        // includes respectively.
        this.paperlessOffLayout = (PaperlessSettingsBinding3) mapped[6];
        if (this.paperlessOffLayout != null) {
            this.paperlessOffLayout.containingBinding = this;
        }
        this.paperlessUnverifiedLayout = (PaperlessSettingsFooterBinding) mapped[7];
        if (this.paperlessUnverifiedLayout != null) {
            this.paperlessUnverifiedLayout.containingBinding = this;
        }
        this.paperlessBouncedLayout = (PaperlessSettingsOptionsBinding) mapped[8];
        if (this.paperlessBouncedLayout != null) {
            this.paperlessBouncedLayout.containingBinding = this;
        }
        this.unverifiedLayout.setTag(null);
        this.bouncedLayout.setTag(null);
        this.scrollView.setTag(null);
        this.lcdView.setTag(null);
        this.emcView.setTag(null);
        this.setRootTag(view);
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Sets the owner on all five children without null checks, so each one must have been
        // mapped.
        this.paperlessOffLayout.setLifecycleOwner(lifecycleOwner);
        this.paperlessUnverifiedLayout.setLifecycleOwner(lifecycleOwner);
        this.paperlessBouncedLayout.setLifecycleOwner(lifecycleOwner);
        this.reOptInLayout.setLifecycleOwner(lifecycleOwner);
        this.verifiedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are read and zeroed in one locked step, so a change that arrives while the
            // children bind sets its bit again for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final PaperlessSettingsViewModel paperlessSettings = this.paperlessSettings;
        // Hand the view model on to the included layouts
        if ((flags & 0xCL) != 0x0L) {
            // 0xC covers bits 4 and 8. requestRebind sets 8, so every full rebind, including the
            // first one from the constructor, pushes the view model again even when it is null.
            // The casts require verifiedLayout, paperlessOffLayout and paperlessUnverifiedLayout
            // to be those concrete classes at run time.
            final PaperlessBounceBinding bounceBinding = (PaperlessBounceBinding) this.verifiedLayout;
            bounceBinding.viewModel = paperlessSettings;
            synchronized (bounceBinding) {
                // The child is marked dirty with bit 2 under its own lock before being notified,
                // so its next executeBindings rebinds the view model. The fourth child goes
                // through setViewModel instead.
                bounceBinding.dirtyFlags |= 2L;
            }
            bounceBinding.notifyPropertyChanged(20);
            bounceBinding.notifyRebind();
            final PaperlessSettingsBinding3Impl offBinding = (PaperlessSettingsBinding3Impl) this.paperlessOffLayout;
            offBinding.viewModel = paperlessSettings;
            synchronized (offBinding) {
                offBinding.dirtyFlags |= 2L;
            }
            offBinding.notifyPropertyChanged(20);
            offBinding.notifyRebind();
            final PaperlessSettingsFooterBindingImpl footerBinding = (PaperlessSettingsFooterBindingImpl) this.paperlessUnverifiedLayout;
            footerBinding.viewModel = paperlessSettings;
            synchronized (footerBinding) {
                footerBinding.dirtyFlags |= 2L;
            }
            footerBinding.notifyPropertyChanged(20);
            footerBinding.notifyRebind();
            this.paperlessBouncedLayout.setViewModel(paperlessSettings);
        }
        // Runs after the hand-off, so the children bind with the view model just set.
        // reOptInLayout receives no view model here but still executes.
        this.paperlessOffLayout.executePendingBindings();
        this.paperlessUnverifiedLayout.executePendingBindings();
        this.paperlessBouncedLayout.executePendingBindings();
        this.reOptInLayout.executePendingBindings();
        this.verifiedLayout.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Children are checked in the same order requestRebind uses, stopping at the first one
        // that is pending.
        if (this.paperlessOffLayout.hasPendingBindings()) {
            return true;
        }
        if (this.paperlessUnverifiedLayout.hasPendingBindings()) {
            return true;
        }
        if (this.paperlessBouncedLayout.hasPendingBindings()) {
            return true;
        }
        if (this.reOptInLayout.hasPendingBindings()) {
            return true;
        }
        return this.verifiedLayout.hasPendingBindings();
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            // Assigns 8 rather than ORing, so earlier bits 1 and 2 are dropped. Bit 8 is what
            // makes executeBindings pass the view model down.
            this.dirtyFlags = 8L;
        }
        this.paperlessOffLayout.requestRebind();
        this.paperlessUnverifiedLayout.requestRebind();
        this.paperlessBouncedLayout.requestRebind();
        this.reOptInLayout.requestRebind();
        this.verifiedLayout.requestRebind();
        this.notifyRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        boolean changed = false;
        // Field 0 is the PaperlessSettingsBinding child and sets bit 1; field 1 is the
        // UnverifiedEmailBindingBase child and sets bit 2; both apply only when n2 is 0. For
        // example, (1, 0) sets bit 2 and returns true, while (1, 5) returns false. Neither bit is
        // in the 0xC mask, so these changes rerun the children without pushing the view model
        // again.
        if (n != 0) {
            if (n != 1) {
                return false;
            }
            final UnverifiedEmailBindingBase unverifiedEmailBinding = (UnverifiedEmailBindingBase) o;
            if (n2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        final PaperlessSettingsBinding settingsBinding = (PaperlessSettingsBinding) o;
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

}
