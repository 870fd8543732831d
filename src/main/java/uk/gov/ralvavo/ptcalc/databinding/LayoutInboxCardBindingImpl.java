/*
 * Binds an inbox message view state to a card. setViewState stores the state, sets bit 1 and
 * schedules a pass. executeBindings then reads the subject, read time, styles and unread
 * description and pushes them into the summary row and the status icon. The icon is one of two
 * drawables, chosen by whether the message has a read time. invalidateAll sets bit 2, and either
 * bit triggers a full rebind.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import java.util.Calendar;

import uk.gov.ralvavo.components.organism.summary.SummaryRowView;
import app.inbox.InboxMessageViewState;

public class LayoutInboxCardBindingImpl extends LayoutInboxCardBinding {

    public long mDirtyFlags = -1L;

    public LayoutInboxCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots, all found by tag because no id map is passed: 0 is the root layout, 1 the
        // icon and 2 the summary row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    // Maps the layout's views once and hands them to the super constructor
    private LayoutInboxCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (SummaryRowView) bindings[2], (ImageView) bindings[1]);
        // Clears the tags that mapBindings read to find these three views.
        this.rootLayout.setTag(null);
        this.summaryRow.setTag(null);
        this.statusIcon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setViewState during the pass
        // leaves bit 1 set and causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The state is read once into a local, so the whole pass works on one object even if the
        // field is replaced meanwhile.
        InboxMessageViewState viewState = this.mViewState;
        String viewStateSubject = null;
        Calendar viewStateReadTime = null;
        Drawable statusIconDrawable = null;
        String viewStateUnreadIndicatorContentDescription = null;
        Integer viewStateMessageDateStyle = null;
        boolean viewStateHasReadTime = false;
        Integer viewStateMessageTitleStyle = null;
        int viewStateMessageDateStyleSafeUnbox = 0;
        int viewStateMessageTitleStyleSafeUnbox = 0;

        // With a null state every value keeps its default: no read time, both styles unboxed to 0,
        // and a null subject and description.
        if ((dirtyFlags & 3L) != 0) {
            if (viewState != null) {
                // read viewState.subject
                viewStateSubject = viewState.subject;
                // read viewState.unreadIndicatorContentDescription
                viewStateUnreadIndicatorContentDescription = viewState.unreadIndicatorContentDescription;
                // read viewState.readTime
                viewStateReadTime = viewState.readTime;
                // read viewState.messageDateStyle
                viewStateMessageDateStyle = viewState.messageDateStyle;
                // read viewState.messageTitleStyle
                viewStateMessageTitleStyle = viewState.messageTitleStyle;
            }

            // A message counts as read only when readTime is non-null; the time itself is never
            // shown.
            viewStateHasReadTime = viewStateReadTime != null;

            // safeUnbox turns a null Integer into 0. For example, a missing date style reaches
            // setRowStyle as 0 rather than throwing.
            viewStateMessageDateStyleSafeUnbox = ViewDataBinding.safeUnbox(viewStateMessageDateStyle);
            viewStateMessageTitleStyleSafeUnbox = ViewDataBinding.safeUnbox(viewStateMessageTitleStyle);
            if ((dirtyFlags & 3L) != 0) {
                if (viewStateHasReadTime) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // the status icon depends on whether the message has a read time
            statusIconDrawable = AppCompatResources.getDrawable(statusIcon.getContext(), viewStateHasReadTime ? 2131231130 : 2131231141);
        }
        if ((dirtyFlags & 3L) != 0) {
            // The date style is applied as the row style and the title style as the title's text
            // appearance, both as plain ints after unboxing.
            this.summaryRow.setRowStyle(viewStateMessageDateStyleSafeUnbox);
            this.summaryRow.setTitle(viewStateSubject);
            this.summaryRow.setTitleTextAppearance(viewStateMessageTitleStyleSafeUnbox);
            // Sets whichever of the two drawables was picked from the read time, resolved with the
            // icon's own context.
            this.statusIcon.setImageDrawable(statusIconDrawable);
            if (android.os.Build.VERSION.SDK_INT >= 4) {
                // The unread description is set only on API 4 and above.
                this.statusIcon.setContentDescription(viewStateUnreadIndicatorContentDescription);
            }
        }
    }

    @Override
    public void setViewState(InboxMessageViewState viewState) {
        // The field is written before the flag, so the scheduled pass sees the new state.
        this.mViewState = viewState;
        synchronized (this) {
            // ORs in bit 1 and keeps any pending bit 2 from invalidateAll.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The binding has one variable and no generated BR ids: nothing is set by id.
        return false;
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
            // Bit 2 alone is enough, because mask 3 covers it and every view is rebound.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
