/*
 * Binds the error screen: e() reads the title, icon, body and button texts from
 * ErrorScreenViewModel and writes them into the views, hiding the body and each button whose text
 * is null. dirtyFlags chooses which values are recomputed: j() sets 0x40, which matches every
 * path, p sets 0x2 when the view model object changes, 0x4, 0x8, 0x10 or 0x20 for single
 * properties, and 0x1 for toolbar changes. The included layout_toolbar binding at slot 6 is
 * rebound, checked and invalidated together with this one.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.support.v4.media.MediaDescriptionCompatApi21$Builder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding$IncludedLayouts;
import androidx.databinding.library.R$id;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreenViewModel;

public class FragmentErrorScreenBindingImpl extends FragmentErrorScreenBinding {

    /**
     * Sized for eight slots; index 0 names layout_toolbar with slot 6, read as toolbarLayout, and
     * viewIdMap adds slot 7, read as the scroll view. Slots 1 to 5 are not listed in viewIdMap;
     * the constructor clears their tags.
     */
    public static final ViewDataBinding$IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        (includedLayouts = new ViewDataBinding$IncludedLayouts(8)).a(0, new String[]{"layout_toolbar"}, new int[]{6}, new int[]{2131493069});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131297407, 7);
    }

    /**
     * Bits: 0x1 toolbar, 0x2 whole view model, 0x4 body, 0x8 title, 0x10 secondary button, 0x20
     * primary button, 0x40 full invalidate. e() also adds bits 0x80 to 0x1000 to its local copy
     * while choosing visibilities.
     */
    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    /**
     * Copies and clears the flags under the lock, then computes each value only when its mask
     * matches, so one property change rereads one getter.
     */
    public void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ErrorScreenViewModel viewModel = this.viewModel;
        int primaryButtonVisibility = 0;
        String body;
        int bodyVisibility;
        String secondaryText;
        int secondaryButtonVisibility;
        String primaryText;
        String title;
        int iconImage;
        // 0x7E is every bit except the toolbar's 0x1, so a toolbar-only change skips all
        // view-model reads.
        if ((dirtyFlags & 0x7EL) != 0x0L) {
            boolean primaryTextMissing = true;
            // 0x46 matches a full invalidate, a new view model or change id 43, which p maps to
            // bit 0x4.
            final long bodyCondition = dirtyFlags & 0x46L;
            if (bodyCondition != 0L) {
                if (viewModel != null) {
                    body = viewModel.getBody();
                } else {
                    body = null;
                }
                final boolean bodyMissing = body == null;
                if (bodyCondition != 0L) {
                    // Only the local copy gains 256 or 128; the field was already cleared, so
                    // these bits never reach h().
                    dirtyFlags |= bodyMissing ? 256L : 128L;
                }
                // 8 hides a view whose text is missing
                bodyVisibility = bodyMissing ? 8 : 0;
            } else {
                body = null;
                bodyVisibility = 0;
            }
            // The icon depends only on 0x42, a new view model or a full invalidate; with a null
            // view model the resource is 0.
            iconImage = (dirtyFlags & 0x42L) != 0L && viewModel != null ? viewModel.getIcon() : 0;
            // 0x52 adds change id 55, which p maps to bit 0x10.
            final long secondaryButtonCondition = dirtyFlags & 0x52L;
            if (secondaryButtonCondition != 0L) {
                if (viewModel != null) {
                    secondaryText = viewModel.getSecondaryButtonText();
                } else {
                    secondaryText = null;
                }
                final boolean secondaryTextMissing = secondaryText == null;
                if (secondaryButtonCondition != 0L) {
                    dirtyFlags |= secondaryTextMissing ? 1024L : 512L;
                }
                secondaryButtonVisibility = secondaryTextMissing ? 8 : 0;
            } else {
                secondaryText = null;
                secondaryButtonVisibility = 0;
            }
            // 0x62 adds change id 51 (bit 0x20). primaryButtonVisibility starts at 0 and becomes 8
            // only when the text is missing, giving the same result as the body and secondary
            // paths.
            final long primaryButtonCondition = dirtyFlags & 0x62L;
            if (primaryButtonCondition != 0L) {
                if (viewModel != null) {
                    primaryText = viewModel.getPrimaryButtonText();
                } else {
                    primaryText = null;
                }
                if (primaryText != null) {
                    primaryTextMissing = false;
                }
                if (primaryButtonCondition != 0L) {
                    dirtyFlags |= primaryTextMissing ? 4096L : 2048L;
                }
                if (primaryTextMissing) {
                    primaryButtonVisibility = 8;
                }
            } else {
                primaryText = null;
            }
            // Title uses 0x4A, which adds change id 19 (bit 0x8); a null title is written as is
            // and does not hide the view.
            title = (dirtyFlags & 0x4AL) != 0L && viewModel != null ? viewModel.getTitle() : null;
        } else {
            // Reached when only the toolbar bit or no bit is set; every setter mask below lies
            // inside 0x7E, so none of these defaults is written.
            iconImage = 0;
            body = null;
            bodyVisibility = 0;
            title = null;
            primaryText = null;
            primaryButtonVisibility = 0;
            secondaryText = null;
            secondaryButtonVisibility = 0;
        }
        // Example: after p(1, vm, 55) the flags are 0x10, so only the secondary-button block runs
        // (0x52 matches), and the title, icon, body and primary button keep their current content.
        if ((dirtyFlags & 0x4AL) != 0x0L) {
            MediaDescriptionCompatApi21$Builder.c0(this.titleText, title);
        }
        if ((dirtyFlags & 0x42L) != 0x0L) {
            this.iconImage.setImageResource(iconImage);
        }
        if ((dirtyFlags & 0x46L) != 0x0L) {
            MediaDescriptionCompatApi21$Builder.c0(this.bodyText, body);
            this.bodyText.setVisibility(bodyVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0x0L) {
            MediaDescriptionCompatApi21$Builder.c0(this.primaryButton, primaryText);
            this.primaryButton.setVisibility(primaryButtonVisibility);
        }
        if ((dirtyFlags & 0x52L) != 0x0L) {
            MediaDescriptionCompatApi21$Builder.c0(this.secondaryButton, secondaryText);
            this.secondaryButton.setVisibility(secondaryButtonVisibility);
        }
        // Called on every pass, even when only the toolbar bit 0x1 was set.
        this.toolbarLayout.f();
    }

    /**
     * True when this binding has flags set or toolbarLayout.h() is true; the lock covers only this
     * binding's own flags.
     */
    public boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbarLayout.h()) {
            return true;
        }
        return false;
    }

    /**
     * 0x40 alone matches every mask used in e(), so the next pass rereads the whole view model;
     * toolbarLayout is invalidated as well.
     */
    public void j() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        this.toolbarLayout.j();
        this.s();
    }

    /**
     * Index 0 is toolbarLayout, where change id 0 sets 0x1. Index 1 is the view model: id 0 sets
     * 0x2, 43 sets 0x4, 19 sets 0x8, 55 sets 0x10 and 51 sets 0x20, each returning true. Any other
     * index or id returns false and leaves the flags untouched.
     */
    public boolean p(final int n, final Object o, final int n2) {
        boolean bool = false;
        switch (n) {
            default: {
                break;
            }
            case 0: {
                final LayoutToolbarBinding toolbarBinding = (LayoutToolbarBinding) o;
                if (n2 != 0) {
                    break;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                bool = true;
                break;
            }
            case 1: {
                final ErrorScreenViewModel changedViewModel = (ErrorScreenViewModel) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                } else if (n2 == 43) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                } else if (n2 == 19) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                } else if (n2 == 55) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                } else if (n2 == 51) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                } else {
                    break;
                }
                bool = true;
            }
        }
        return bool;

    }

    public FragmentErrorScreenBindingImpl(final DataBindingComponent DataBindingComponent, final View view) {
        // The eight-slot array is built inside the this(...) argument so that the private
        // constructor can pass typed views on to super.
        this(DataBindingComponent, view, ViewDataBinding.m(DataBindingComponent, view, 8, (ViewDataBinding$IncludedLayouts) FragmentErrorScreenBindingImpl.includedLayouts, FragmentErrorScreenBindingImpl.viewIdMap));
    }

    private FragmentErrorScreenBindingImpl(final DataBindingComponent DataBindingComponent, final View view, final Object[] bindings) {
        // Slot 3 is the title, 2 the icon, 1 the body, 5 the primary and 4 the secondary button, 7
        // the scroll view and 6 the toolbar include; changing any index makes a cast fail or wires
        // the wrong view.
        super(DataBindingComponent, view, 2, (TextView) bindings[3], (ImageView) bindings[2], (TextView) bindings[1], (PrimaryButton) bindings[5], (ScrollView) bindings[7], (SecondaryButton) bindings[4], (LayoutToolbarBinding) bindings[6]);
        super.titleText.setTag((Object) null);
        super.iconImage.setTag((Object) null);
        super.bodyText.setTag((Object) null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.primaryButton.setTag((Object) null);
        super.secondaryButton.setTag((Object) null);
        // Skipped when slot 6 held no binding; otherwise this binding is stored in toolbarLayout's
        // q before j() runs.
        if (this.toolbarLayout != null) {
            this.toolbarLayout.q = this;
        }

        view.setTag(R$id.dataBinding, this);
        this.j();
    }
}
