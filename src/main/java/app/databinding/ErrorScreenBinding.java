/*
 * Binds an error screen's views to an ErrorScreenViewModel, where each text field of the model
 * sets one view's text and hides that view when the field is null. The model is registered for
 * change notifications, so its property changes arrive in onFieldChange, which sets one dirty bit
 * per field. executeBindings then takes and clears the bits under the lock and writes only the
 * views whose mask matches. invalidateAll marks a full rebind and also invalidates the included
 * toolbar binding, whose own pass runs at the end of every executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreenViewModel;
import uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding;

public final class ErrorScreenBinding extends ErrorScreenBindingBase {
    /**
     * Tells mapBindings that the root (slot 0) includes the toolbar layout, whose binding goes
     * into slot 9 of the 12-slot array.
     */
    public static final IncludedLayouts INCLUDES;
    /**
     * Views found by id alone: information goes to slot 10 and the scroll view to slot 11, and the
     * constructor keeps neither.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        INCLUDES = new IncludedLayouts(12);
        INCLUDES.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{9}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.information, 10);
        sViewsWithIds.put(R.id.scroll_view, 11);
    }
    /**
     * Bit 2 stands for the model itself, bits 4 to 256 each stand for one model field (see
     * onFieldChange), and 512 is a full invalidation. It starts as all ones, and the constructor's
     * invalidateAll narrows it to 512.
     */
    public long dirtyFlags = -1;

    public ErrorScreenBinding(View view) {
        this(view, mapBindings(null, view, 12, INCLUDES, sViewsWithIds));
    }

    private ErrorScreenBinding(View view, Object[] os) {
        // Slot order must match the layout, for example slot 2 is the title text and slot 9 the
        // toolbar binding.
        super(null, view, (TextView) os[2], (TextView) os[5], (TextView) os[6], (TextView) os[4], (ImageView) os[3], (TextView) os[1], (PrimaryButton) os[8], (SecondaryButton) os[7], (LayoutToolbarBinding) os[9]);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.summaryText.setTag(null);
        this.iconImage.setTag(null);
        this.footerText.setTag(null);
        ((RelativeLayout) os[0]).setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        // Makes the toolbar binding a child of this one, so its pending work is flushed by this
        // binding's passes.
        setContainedBinding(this.actionsModel);
        setRootTag(view);
        // The first pass sets every view; with no model yet, each text is cleared and hidden and
        // the icon gets resource 0.
        invalidateAll();
    }

    /**
     * Registering at local field id 1 sends the model's notifications to onFieldChange case 1; bit
     * 2 is in every view mask, so a new model rewrites all views.
     */
    @Override
    public final void setViewModel(ErrorScreenViewModel viewModel) {
        updateRegistration(1, viewModel);
        this.errorViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    /**
     * Only variable id 20 is known and goes to setViewModel; false tells the caller the id does
     * not belong to this binding.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 20) {
            setViewModel((ErrorScreenViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Changes that arrive during the pass set fresh bits and wait for the next pass, because the
     * bits are taken and reset under the lock first.
     */
    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ErrorScreenViewModel errorScreenViewModel = this.errorViewModel;
        String summary = null;
        int summaryVisibility = 0;
        String title;
        int titleVisibility;
        String footer;
        int footerVisibility;
        String secondaryButtonText;
        int secondaryButtonVisibility;
        String primaryButtonText;
        int primaryButtonVisibility;
        String detail;
        int detailVisibility;
        String subtitle;
        int subtitleVisibility;
        int iconImageSrc;
        // 0x3fe covers bits 2 to 512; if none is set, everything stays null or 0 and none of the
        // masks below matches, so no view is touched.
        if ((0x3feL & j) != 0) {
            // The icon depends only on a new model or a full invalidation (mask 0x202), not on any
            // field bit.
            iconImageSrc = (j & 0x202L) != 0 && errorScreenViewModel != null ? errorScreenViewModel.iconRes : 0;
            // 0x20a is 512 | 8 | 2. After only the title changes, j is 8 and j2 is 8, so the title
            // is reread while every other block below falls to its else branch.
            long j2 = 0x20aL & j;
            if (j2 != 0) {
                title = errorScreenViewModel != null ? errorScreenViewModel.title : null;
                boolean titleMissing = title == null;
                if (j2 != 0) {
                    j = titleMissing ? j | 8192 : j | 4096;
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so a null title takes the view out of the
                // layout; an empty string is not null and keeps it visible.
                titleVisibility = titleMissing ? 8 : 0;
            } else {
                title = null;
                titleVisibility = 0;
            }
            // The other fields follow the same pattern with their own bits: footer 4, secondary
            // button 128, primary button 256, detail 64, subtitle 32, summary 16.
            long j4 = 0x206L & j;
            if (j4 != 0) {
                footer = errorScreenViewModel != null ? errorScreenViewModel.footer : null;
                boolean footerMissing = footer == null;
                if (j4 != 0) {
                    j = footerMissing ? j | 2048 : j | 1024;
                }
                footerVisibility = footerMissing ? 8 : 0;
            } else {
                footer = null;
                footerVisibility = 0;
            }
            long j7 = j & 0x282L;
            if (j7 != 0) {
                secondaryButtonText = errorScreenViewModel != null ? errorScreenViewModel.secondaryButtonText : null;
                boolean secondaryButtonTextMissing = secondaryButtonText == null;
                if (j7 != 0) {
                    j = secondaryButtonTextMissing ? j | 8388608 : j | 4194304;
                }
                secondaryButtonVisibility = secondaryButtonTextMissing ? 8 : 0;
            } else {
                secondaryButtonText = null;
                secondaryButtonVisibility = 0;
            }
            long j9 = j & 0x302L;
            if (j9 != 0) {
                primaryButtonText = errorScreenViewModel != null ? errorScreenViewModel.primaryButtonText : null;
                boolean primaryButtonTextMissing = primaryButtonText == null;
                if (j9 != 0) {
                    j = primaryButtonTextMissing ? j | 131072 : j | 65536;
                }
                primaryButtonVisibility = primaryButtonTextMissing ? 8 : 0;
            } else {
                primaryButtonText = null;
                primaryButtonVisibility = 0;
            }
            long j11 = j & 0x242L;
            if (j11 != 0) {
                detail = errorScreenViewModel != null ? errorScreenViewModel.detail : null;
                boolean detailMissing = detail == null;
                if (j11 != 0) {
                    j = detailMissing ? j | 2097152 : j | 1048576;
                }
                detailVisibility = detailMissing ? 8 : 0;
            } else {
                detail = null;
                detailVisibility = 0;
            }
            long j13 = 0x222L & j;
            if (j13 != 0) {
                subtitle = errorScreenViewModel != null ? errorScreenViewModel.subtitle : null;
                boolean subtitleMissing = subtitle == null;
                if (j13 != 0) {
                    j = subtitleMissing ? j | 32768 : j | 16384;
                }
                subtitleVisibility = subtitleMissing ? 8 : 0;
            } else {
                subtitle = null;
                subtitleVisibility = 0;
            }
            // Summary already starts as null and visible, so only the missing case needs setting
            // here.
            long j15 = 0x212L & j;
            if (j15 != 0) {
                if (errorScreenViewModel != null) {
                    summary = errorScreenViewModel.summary;
                }
                boolean summaryMissing = summary == null;
                if (j15 != 0) {
                    j = summaryMissing ? j | 524288 : j | 262144;
                }
                if (summaryMissing) {
                    summaryVisibility = 8;
                }
            }
        } else {
            summary = null;
            subtitle = null;
            title = null;
            footer = null;
            detail = null;
            primaryButtonText = null;
            secondaryButtonText = null;
            subtitleVisibility = 0;
            summaryVisibility = 0;
            titleVisibility = 0;
            iconImageSrc = 0;
            detailVisibility = 0;
            footerVisibility = 0;
            primaryButtonVisibility = 0;
            secondaryButtonVisibility = 0;
        }
        // The same masks as above choose which views are written, so a single field change touches
        // only its own view, and each value written here was computed in this pass.
        if ((0x20aL & j) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
            this.titleText.setVisibility(titleVisibility);
        }
        if ((0x222L & j) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            this.subtitleText.setVisibility(subtitleVisibility);
        }
        if ((0x242L & j) != 0) {
            TextViewBindingAdapter.setText(this.detailText, detail);
            this.detailText.setVisibility(detailVisibility);
        }
        if ((0x212L & j) != 0) {
            TextViewBindingAdapter.setText(this.summaryText, summary);
            this.summaryText.setVisibility(summaryVisibility);
        }
        if ((0x202L & j) != 0) {
            this.iconImage.setImageResource(iconImageSrc);
        }
        if ((0x206L & j) != 0) {
            TextViewBindingAdapter.setText(this.footerText, footer);
            this.footerText.setVisibility(footerVisibility);
        }
        if ((0x302L & j) != 0) {
            TextViewBindingAdapter.setText(this.primaryButton, primaryButtonText);
            this.primaryButton.setVisibility(primaryButtonVisibility);
        }
        if ((j & 0x282L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryButton, secondaryButtonText);
            this.secondaryButton.setVisibility(secondaryButtonVisibility);
        }
        // Runs on every pass, even when none of this layout's bits were dirty.
        executeBindingsOn(this.actionsModel);
    }

    /**
     * True while this binding has dirty bits or the toolbar binding still has work; the lock
     * guards only this binding's flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.actionsModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags rather than OR-ing into them; 512 is in every view mask.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 512;
        }
        this.actionsModel.invalidateAll();
        requestRebind();
    }

    /**
     * The local id says which observed object changed (0 the toolbar, 1 the model) and fieldId
     * says which property; true means a bit was recorded and a rebind is needed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                LayoutToolbarBinding viewModel = (LayoutToolbarBinding) obj;
                // Only a whole-object change of the toolbar counts; its bit 1 lies outside the
                // 0x3fe range that executeBindings tests, so it rewrites none of this layout's own
                // views.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                    return true;
                }
            case 1:
                ErrorScreenViewModel viewModel2 = (ErrorScreenViewModel) obj;
                // Field id 0 means the whole model changed and marks bit 2, which rewrites all
                // views; each other id marks one field's bit, for example id 3 marks 8, which
                // refreshes only the title.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                } else if (fieldId == 10) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                } else if (fieldId == 3) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                } else if (fieldId == 8) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                    return true;
                } else if (fieldId == 6) {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                    }
                    return true;
                } else if (fieldId == 7) {
                    synchronized (this) {
                        this.dirtyFlags |= 64;
                    }
                    return true;
                } else if (fieldId == 15) {
                    synchronized (this) {
                        this.dirtyFlags |= 128;
                    }
                    return true;
                } else if (fieldId != 13) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 256;
                    }
                    return true;
                }
            default:
                return false;
        }
    }
}
