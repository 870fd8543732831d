/*
 * Binds an info message item to a single InformationMessageCardView. Each pass walks the item, its
 * headline and the headline's icon, stopping at the first null, then sets the card's type,
 * headline text and icon resource. The card is the root, found by tag in a one-slot array.
 * invalidateAll sets bit 2, and a pass snapshots and clears the flags under the lock.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R$id;

import uk.gov.ralvavo.components.organism.information.InformationMessageCardView;
import uk.gov.ralvavo.ptcalc.presentation.info.InfoMessageViewModel$Item;
import uk.gov.ralvavo.ptcalc.presentation.info.InfoMessageViewModel$Item$Headline;
import uk.gov.ralvavo.ptcalc.presentation.info.InfoMessageViewModel$Item$Headline$Icon;

public class LayoutInfoMessageBindingImpl extends LayoutInfoMessageBinding {

    public long mDirtyFlags = -1L;

    public LayoutInfoMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills one slot, the card itself, found by its binding tag.
        super(bindingComponent, root, 0, (InformationMessageCardView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.cardView.setTag(null);
        root.setTag(R$id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together means a change made during the pass schedules a
        // fresh one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        InfoMessageViewModel$Item item = this.mItem;
        InformationMessageCardView.Type itemType = null;
        String itemHeadlineMessage = null;
        int itemHeadlineIconResId = 0;
        InfoMessageViewModel$Item$Headline itemHeadline = null;
        InfoMessageViewModel$Item$Headline$Icon itemHeadlineIcon = null;

        // Each level is null-checked separately. For example, an item whose headline has no icon
        // still yields its message and an icon id of 0.
        if ((dirtyFlags & 3L) != 0) {
            if (item != null) {
                // read item.headline
                itemHeadline = item.headline;
                // read item.type
                itemType = item.type;
            }

            if (itemHeadline != null) {
                // read item.headline.message
                itemHeadlineMessage = itemHeadline.message;
                // read item.headline.icon
                itemHeadlineIcon = itemHeadline.icon;
            }

            if (itemHeadlineIcon != null) {
                // read item.headline.icon.iconResId
                itemHeadlineIconResId = itemHeadlineIcon.iconResId;
            }
        }
        // A null item leaves the type and message null and the icon id 0, and those defaults are
        // still pushed to the card.
        if ((dirtyFlags & 3L) != 0) {
            this.cardView.setType(itemType);
            this.cardView.setHeadline(itemHeadlineMessage);
            // An icon id of 0 is passed whenever the headline or its icon is missing.
            this.cardView.setHeadlineIcon(itemHeadlineIconResId);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is inside mask 3, so a full invalidate rebinds the card.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
