/*
 * Binds the bonuses panel include to an IxraDexAccountStateViewModel, using the same dirty-bit
 * scheme as the other include bindings. setViewModel and invalidateAll mark bits and request a
 * rebind, and executeBindings reads the bonus fields of the model. From them it derives the panel
 * and status visibilities, picks a background colour from the model's colour resource or a fixed
 * fallback resource, and writes texts, content descriptions and a new ColorDrawable to the views.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v4.media.MediaDescriptionCompatApi21$Builder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.IxraDexAccountStateViewModel;

public class IncludeIxraDexBonusesPanelBindingImpl extends IncludeIxraDexBonusesPanelBinding {

    /**
     * Maps eleven layout ids to slots 7 to 17 of the eighteen-slot array. These views are found by
     * id, and several of them are passed to the superclass constructor but not kept.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces that with 2. Bit 0
     * means a new model and bit 1 means a full refresh.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131297607, 7);
        sparseIntArray.put(2131296524, 8);
        sparseIntArray.put(2131296870, 9);
        sparseIntArray.put(2131296871, 10);
        sparseIntArray.put(2131296525, 11);
        sparseIntArray.put(2131296529, 12);
        sparseIntArray.put(2131297696, 13);
        sparseIntArray.put(2131296980, 14);
        sparseIntArray.put(2131297595, 15);
        sparseIntArray.put(2131296978, 16);
        sparseIntArray.put(2131297695, 17);
    }

    public IncludeIxraDexBonusesPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private IncludeIxraDexBonusesPanelBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 0 is the root ConstraintLayout. Slots 1 to 6 are the tagged views whose tags are
        // cleared below. Slots 7 to 17 come from sViewsWithIds.
        super(bindingComponent, root, 0, (View) bindings[3], (Barrier) bindings[8],
                (Barrier) bindings[11], (Barrier) bindings[12], (View) bindings[6],
                (ConstraintLayout) bindings[0], (Guideline) bindings[9], (Guideline) bindings[10],
                (ImageView) bindings[16], (ImageView) bindings[14], (TextView) bindings[15],
                (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[7],
                (TextView) bindings[2], (TextView) bindings[1], (View) bindings[17],
                (View) bindings[13]);
        headerView.setTag(null);
        footerView.setTag(null);
        panelLayout.setTag(null);
        amountText.setTag(null);
        labelText.setTag(null);
        valueText.setTag(null);
        statusText.setTag(null);
        // Registers this binding on the root view under the data binding id, then forces a first
        // full bind.
        root.setTag(R$id.dataBinding, this);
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
            // Overwrites any pending bit 0 with bit 1; both lead to the same full write because
            // executeBindings masks with 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int id, Object obj, int i) {
        // Always false: no observed field can trigger a rebind by itself.
        return false;
    }

    @Override
    public void setViewModel(IxraDexAccountStateViewModel viewModel) {
        // The model is stored before the dirty bit is set, so the requested rebind reads it.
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
            // Snapshot and reset happen under one lock, so a concurrent setViewModel sets bit 0
            // again and causes another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        IxraDexAccountStateViewModel viewModel = this.viewModel;
        // Initialised to null because only the non-null model branch assigns it, and it is read by
        // the content-description write further down.
        String headerDescription = null;
        long bindingFlags = dirtyFlags & 3L;
        String valueTextValue;
        String footerDescription;
        String labelTextValue;
        String statusTextValue;
        String amountTextValue;
        int panelVisibility;
        int noBackgroundColor;
        int backgroundColorRes;
        int statusTextVisibility;

        if (bindingFlags != 0L) {
            boolean panelShown;
            if (viewModel != null) {
                panelShown = viewModel.bonusesPanelVisible;
                valueTextValue = viewModel.bonusesValueText;
                footerDescription = viewModel.bonusesFooterDescription;
                headerDescription = viewModel.bonusesHeaderDescription;
                labelTextValue = viewModel.bonusesLabelText;
                backgroundColorRes = viewModel.bonusesBackgroundColorRes;
                statusTextValue = viewModel.bonusesStatusText;
                amountTextValue = viewModel.bonusesAmountText;
            } else {
                amountTextValue = null;
                statusTextValue = null;
                valueTextValue = null;
                footerDescription = null;
                labelTextValue = null;
                headerDescription = null;
                panelShown = false;
                backgroundColorRes = 0;
            }
            if (bindingFlags != 0L) {
                dirtyFlags |= panelShown ? 8L : 4L;
            }

            // View.VISIBLE is 0 and View.GONE is 8; bonusesPanelVisible false gives 8.
            panelVisibility = panelShown ? 0 : 8;
            // No colour resource means the panel falls back to the default status colour
            noBackgroundColor = backgroundColorRes == ViewDataBinding.safeUnbox((Integer) null) ? 1 : 0;
            // TextUtils.isEmpty is true for both null and "", so either value hides the status
            // text with 8.
            boolean isEmpty = TextUtils.isEmpty(statusTextValue);
            if ((dirtyFlags & 3L) != 0) {
                if (noBackgroundColor != 0) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (isEmpty) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            statusTextVisibility = isEmpty ? 8 : 0;
        } else {
            amountTextValue = null;
            statusTextValue = null;
            valueTextValue = null;
            footerDescription = null;
            labelTextValue = null;
            panelVisibility = 0;
            noBackgroundColor = 0;
            statusTextVisibility = 0;
            backgroundColorRes = 0;
        }

        // Only when bit 64 is set, meaning a non-zero resource, is ActivityCompat.b called with
        // the context of k and that resource; otherwise the colour starts at 0.
        int statusColor = (dirtyFlags & 64L) != 0L ? ActivityCompat.b(this.k.getContext(), backgroundColorRes) : 0;
        long updateFlags = dirtyFlags & 3L;
        if (updateFlags != 0L) {
            // A zero resource replaces the colour with a fixed colour resource from panelLayout's
            // context. API 23 and later use Context.getColor, and older levels use
            // Resources.getColor.
            if (noBackgroundColor != 0) {
                View view = this.panelLayout;
                statusColor = Build.VERSION.SDK_INT >= 23
                        ? view.getContext().getColor(2131099784)
                        : view.getResources().getColor(2131099784);
            }
        } else {
            statusColor = 0;
        }

        if (updateFlags != 0L) {
            // Header and footer content descriptions are written only when ViewDataBinding.u is at
            // least 4; otherwise those two views keep whatever they already had.
            if (ViewDataBinding.u >= 4) {
                this.headerView.setContentDescription(headerDescription);
                this.footerView.setContentDescription(footerDescription);
            }
            // A new ColorDrawable is built on every pass that has bit 0 or 1 set, using the colour
            // chosen above.
            this.panelLayout.setBackground(new ColorDrawable(statusColor));
            this.panelLayout.setVisibility(panelVisibility);
            MediaDescriptionCompatApi21$Builder.c0(this.amountText, amountTextValue);
            MediaDescriptionCompatApi21$Builder.c0(this.labelText, labelTextValue);
            MediaDescriptionCompatApi21$Builder.c0(this.valueText, valueTextValue);
            MediaDescriptionCompatApi21$Builder.c0(this.statusText, statusTextValue);
            // Visibility is written after the status text, so an empty status leaves an empty,
            // gone view.
            this.statusText.setVisibility(statusTextVisibility);
        }
    }
}
