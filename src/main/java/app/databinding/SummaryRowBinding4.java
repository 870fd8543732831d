/*
 * Binds one inbox message row from an InboxMessageViewState: its subject, row style and title
 * appearance go to a SummaryRowView, and a read or unread indicator with its content description
 * goes to an ImageView. executeBindings takes and clears dirtyFlags under the lock, reads the
 * state only when bit 1 or 2 is set, then applies the values.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Calendar;

import binding.DataBindingUtil;
import app.inbox.InboxMessageViewState;
import resources.DrawableResolver;
import uk.gov.ralvavo.components.organism.summary.SummaryRowView;
import uk.gov.ralvavo.ptcalc.R;

public final class SummaryRowBinding4 extends SummaryRowBinding3 {

    /**
     * invalidateAll sets bit 2; executeBindings acts when either bit 1 or bit 2 is set, which is
     * the mask 3.
     */
    public long dirtyFlags;

    public SummaryRowBinding4(Object obj, View view, LinearLayout linearLayout, SummaryRowView summaryRowView, ImageView imageView) {
        super(obj, view, linearLayout, summaryRowView, imageView);
    }

    @Override
    public final void executeBindings() {
        String str;
        long j;
        Calendar calendar;
        int i;
        int i2;
        String str2;
        synchronized (this) {
            // Copying and clearing the flags under the lock means that changes arriving during the
            // view updates set fresh flags for another pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        InboxMessageViewState inboxMessageViewState = this.summaryModel;
        Drawable drawable = null;
        // For example, after invalidateAll j is 2 and 2 & 3 is non-zero, so the state is read;
        // with j at 0 nothing is read and the later check skips every view update.
        if ((j & 3L) != 0) {
            Integer num;
            Integer num2;
            if (inboxMessageViewState != null) {
                str2 = inboxMessageViewState.subject;
                str = inboxMessageViewState.unreadIndicatorContentDescription;
                calendar = inboxMessageViewState.readTime;
                num = inboxMessageViewState.messageDateStyle;
                num2 = inboxMessageViewState.messageTitleStyle;
            } else {
                // A null state leaves every value null, so readTime is null and the row shows the
                // unread indicator.
                str2 = null;
                str = null;
                calendar = null;
                num = null;
                num2 = null;
            }
            // A message with a read time counts as read.
            boolean z = calendar != null;
            i2 = DataBindingUtil.unboxInt(num);
            i = DataBindingUtil.unboxInt(num2);
            if ((j & 3) != 0) {
                j = z ? j | 8 : j | 4;
            }
            // The drawable is resolved against the row icon's context.
            Context context = this.rowIcon.getContext();
            drawable = DrawableResolver.getDrawable(context, z ? R.drawable.read_indicator : R.drawable.unread_indicator);
        } else {
            str2 = null;
            str = null;
            i = 0;
            i2 = 0;
        }
        if ((3 & j) != 0) {
            // Row style takes messageDateStyle, and the title appearance takes messageTitleStyle.
            this.summaryRow.setRowStyle(i2);
            this.summaryRow.setTitle(str2);
            this.summaryRow.setTitleTextAppearance(i);
            this.rowIcon.setImageDrawable(drawable);
            if (DataBindingUtil.SDK_INT >= 4) {
                this.rowIcon.setContentDescription(str);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }
}
