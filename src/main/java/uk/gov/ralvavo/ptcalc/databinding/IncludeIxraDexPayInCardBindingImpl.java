/*
 * Binds the pay-in card include to an IxraDexAccountStateViewModel through the shared dirty-bit
 * scheme. setViewModel and invalidateAll mark bits and request a rebind. executeBindings then
 * reads the pay-in fields, derives visibilities, focusability and the pounds and pence to display,
 * and writes them to the card's views and its CountingCurrencyText. Two views with no public field
 * in the base class are held here as mboundView14 and mboundView15.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.support.v4.media.MediaDescriptionCompatApi21$Builder;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

import uk.gov.ralvavo.components.R;
import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.CountingCurrencyText;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.IxraDexAccountStateViewModel;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.HtsMonthlyProgressArcLayout;

public class IncludeIxraDexPayInCardBindingImpl extends IncludeIxraDexPayInCardBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;
    /**
     * Hold slots 4 and 6 of the binding array: a focusable row and a note text whose visibility
     * follows payInNoteVisible.
     */
    public final LinearLayout mboundView14;
    public final TextView mboundView15;

    static {
        // Maps two layout ids to slots 9 and 10: the progress arc and the FrameLayout container.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131297259, 9);
        sparseIntArray.put(R.id.container, 10);
    }

    public IncludeIxraDexPayInCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private IncludeIxraDexPayInCardBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 0 is the root LinearLayout, which becomes detailsLayout. Slots 1 to 8 are tagged
        // views, and slots 9 and 10 come from sViewsWithIds.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1],
                (FrameLayout) bindings[10], (CountingCurrencyText) bindings[5],
                (LinearLayout) bindings[0], (PrimaryButton) bindings[8],
                (HtsMonthlyProgressArcLayout) bindings[9], (TextView) bindings[7],
                (TextView) bindings[3], (Heading5) bindings[2]);
        layout.setTag(null);
        ctAmount.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[4];
        this.mboundView14 = linearLayout;
        linearLayout.setTag(null);
        TextView textView = (TextView) bindings[6];
        this.mboundView15 = textView;
        textView.setTag(null);
        detailsLayout.setTag(null);
        actionButton.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        heading.setTag(null);
        root.setTag(R$id.dataBinding, this);
        // Forces an initial full bind so the views are written even before a model is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites a pending bit 0 with bit 1; both lead to the same full write through mask
            // 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int id, Object obj, int i) {
        // Always false: rebinds come only from setViewModel or invalidateAll.
        return false;
    }

    @Override
    public void setViewModel(IxraDexAccountStateViewModel viewModel) {
        // The model is stored before the dirty bit, so the rebind reads the new one.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(63);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under one lock; a setViewModel during binding sets bit 0 again
            // and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        IxraDexAccountStateViewModel viewModel = this.viewModel;
        Spanned title = null;
        long bindingFlags = dirtyFlags & 3L;
        boolean hasPaidIn;
        boolean showPence;
        Spanned subtitle;
        String subtitleDescription;
        int statusVisibility;
        String headingText;
        int noteVisibility;
        int pounds;
        int pence;
        boolean contextClickable;
        boolean buttonEnabled;
        int btnVisibility;
        String titleDescription;
        int subtitleVisibility;

        if (bindingFlags != 0L) {
            boolean detailsShown;
            boolean buttonShown;
            boolean noteShown;
            Integer penceValue;
            Integer poundsValue;
            if (viewModel != null) {
                title = viewModel.payInTitle;
                detailsShown = viewModel.payInDetailsVisible;
                // Example: a payInAmount of 0.0 gives false and 12.5 gives true; the result
                // decides which of the two layouts is focusable.
                hasPaidIn = viewModel.payInAmount > 0.0;
                buttonShown = viewModel.payInButtonVisible;
                showPence = viewModel.payInShowPence;
                noteShown = viewModel.payInNoteVisible;
                penceValue = viewModel.payInPence;
                headingText = viewModel.payInHeading;
                subtitle = viewModel.payInSubtitle;
                titleDescription = viewModel.payInTitleDescription;
                poundsValue = viewModel.payInPounds;
                buttonEnabled = viewModel.payInButtonEnabled;
                subtitleDescription = viewModel.payInSubtitleDescription;
            } else {
                // A null model gives null texts, zero pounds and pence, a disabled and gone
                // button, and a gone details layout and note.
                subtitleDescription = null;
                subtitle = null;
                titleDescription = null;
                poundsValue = null;
                title = null;
                penceValue = null;
                headingText = null;
                buttonEnabled = false;
                noteShown = false;
                detailsShown = false;
                hasPaidIn = false;
                buttonShown = false;
                showPence = false;
            }
            if (bindingFlags != 0L)
                dirtyFlags |= detailsShown ? 32L : 16L;

            // Bits 0x100/0x200 and 4096/8192 record the paid-in branch in the local copy only; no
            // later step in this method tests them.
            if ((dirtyFlags & 3L) != 0) {
                long paidInFlags;
                long paidInLayoutFlag;
                if (hasPaidIn) {
                    paidInFlags = dirtyFlags | 0x200L;
                    paidInLayoutFlag = 8192L;
                } else {
                    paidInFlags = dirtyFlags | 0x100L;
                    paidInLayoutFlag = 4096L;
                }
                dirtyFlags = paidInFlags | paidInLayoutFlag;
            }
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= buttonShown ? 8L : 4L;
            }
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= noteShown ? 128L : 64L;
            }

            statusVisibility = detailsShown ? 0 : 8;
            // The outer layout is focusable only while nothing is paid in, and mboundView14 only
            // once something is, so exactly one of the two takes focus.
            contextClickable = !hasPaidIn;
            btnVisibility = buttonShown ? 0 : 8;
            noteVisibility = noteShown ? 0 : 8;
            // safeUnbox turns a null Integer into 0; for example, a null payInPence makes
            // setCtPence receive 0.
            pence = ViewDataBinding.safeUnbox(penceValue);
            // A null subtitle hides subtitleText with 8 (GONE); any non-null Spanned, even an
            // empty one, leaves it at 0.
            int subtitleMissing = subtitle == null ? 1 : 0;
            pounds = ViewDataBinding.safeUnbox(poundsValue);
            if ((dirtyFlags & 3L) != 0) {
                if (subtitleMissing != 0) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }
            subtitleVisibility = subtitleMissing != 0 ? 8 : 0;
        } else {
            headingText = null;
            subtitle = null;
            subtitleDescription = null;
            titleDescription = null;
            btnVisibility = 0;
            subtitleVisibility = 0;
            pence = 0;
            pounds = 0;
            noteVisibility = 0;
            contextClickable = false;
            statusVisibility = 0;
            hasPaidIn = false;
            buttonEnabled = false;
            showPence = false;
        }

        if (((dirtyFlags & 3L) != 0)) {
            this.layout.setFocusable(contextClickable);
            // Pence, pounds and the show-pence flag are passed on separately from the model; the
            // amount shown depends on how CountingCurrencyText combines them.
            this.ctAmount.setCtPence(pence);
            this.ctAmount.setCtPounds(pounds);
            this.ctAmount.setCtShowPence(showPence);
            this.mboundView14.setFocusable(hasPaidIn);
            this.mboundView15.setVisibility(noteVisibility);
            this.detailsLayout.setVisibility(statusVisibility);
            this.actionButton.setEnabled(buttonEnabled);
            this.actionButton.setVisibility(btnVisibility);
            MediaDescriptionCompatApi21$Builder.c0(this.titleText, title);
            this.subtitleText.setVisibility(subtitleVisibility);
            // Visibility is written before the text, so a null subtitle leaves the view gone with
            // null text.
            MediaDescriptionCompatApi21$Builder.c0(this.subtitleText, subtitle);
            MediaDescriptionCompatApi21$Builder.c0(this.heading, headingText);
            // Content descriptions for the title and subtitle are written only when
            // ViewDataBinding.u is at least 4.
            if (ViewDataBinding.u >= 4) {
                this.titleText.setContentDescription(titleDescription);
                this.subtitleText.setContentDescription(subtitleDescription);
            }
        }
    }
}
