/*
 * Binds a tax credits renewal summary of six cards named for renewal states: not sent, auto renew,
 * not started, submitted or completed, one not started of many, and view only. The View
 * constructor fills 28 slots with mapBindings, casts each to its view type and hands them to the
 * superclass constructor in the order that constructor declares. No data is bound, so a rebind
 * only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.components.molecule.titleBodyView.H5TitleBodyView;
import uk.gov.ralvavo.components.molecule.warning.WarningView;
import uk.gov.ralvavo.ptcalc.R;

public final class NotificationCardsBinding extends SummaryPageBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    /**
     * Passes each view straight to the superclass constructor, whose parameter order decides which
     * field each view lands in.
     */
    public NotificationCardsBinding(Object obj, View view, TextView textView, SecondaryButton secondaryButton, MaterialCardView cardView, Heading5 heading5, WarningView warningView, SecondaryButton secondaryButton2, MaterialCardView cardView2, H5TitleBodyView h5TitleBodyView, TextView textView2, PrimaryButton primaryButton, MaterialCardView infoCard, Heading5 heading52, WarningView warningView2, PrimaryButton primaryButton2, MaterialCardView viewOnlyCard, H5TitleBodyView h5TitleBodyView2, WarningView warningView3, LinearLayout linearLayout, TextView textView3, SecondaryButton secondaryButton3, MaterialCardView cardView3, Heading5 heading53, TextView textView4, ImageView imageView, TextView textView5, MaterialCardView materialCardView, Heading5 heading54) {
        super(obj, view, textView, secondaryButton, cardView, heading5, warningView, secondaryButton2, cardView2, h5TitleBodyView, textView2, primaryButton, infoCard, heading52, warningView2, primaryButton2, viewOnlyCard, h5TitleBodyView2, warningView3, linearLayout, textView3, secondaryButton3, cardView3, heading53, textView4, cardView3, imageView, textView5, materialCardView, heading54);
    }

    /** Looks the views up in an inflated fragment_tax_credits_renewal_button, in the order the app's mapper passes them. */
    public NotificationCardsBinding(View view) {
        this(view, mapBindings(null, view, 28, null, viewIds));
    }

    private NotificationCardsBinding(View view, Object[] b) {
        // Arguments come from slots but not in slot order: b[6], the auto renew body, is first and
        // b[8], the auto renew button, is second. As a worked mapping, R.id.not_sent_button is 3
        // in viewIds, so b[3] is the sixth argument, a SecondaryButton.
        this(null, view, (TextView) b[6], (SecondaryButton) b[8], (MaterialCardView) b[4], (Heading5) b[5], (WarningView) b[7],
                (SecondaryButton) b[3], (MaterialCardView) b[1], (H5TitleBodyView) b[2], (TextView) b[11], (PrimaryButton) b[13],
                (MaterialCardView) b[9], (Heading5) b[10], (WarningView) b[12], (PrimaryButton) b[23], (MaterialCardView) b[20],
                (H5TitleBodyView) b[21], (WarningView) b[22], (LinearLayout) b[0], (TextView) b[18], (SecondaryButton) b[19],
                (MaterialCardView) b[14], (Heading5) b[15], (TextView) b[17], (ImageView) b[16], (TextView) b[27],
                (MaterialCardView) b[24], (Heading5) b[25]);
        // All bits are set at first; invalidateAll then sets it to 1.
        this.dirtyFlags = -1L;
        // Clears the tag that mapBindings used on this view, and setRootTag then records the
        // binding on the root.
        this.summaryContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Slots 1 to 3 hold the not sent card, its title-body view and its button; 4 to 8 hold the
        // auto renew card, heading, body, warning and button.
        sparseIntArray.put(R.id.not_sent_card, 1);
        sparseIntArray.put(R.id.not_sent_title_body_view, 2);
        sparseIntArray.put(R.id.not_sent_button, 3);
        sparseIntArray.put(R.id.auto_renew_card, 4);
        sparseIntArray.put(R.id.auto_renew_heading, 5);
        sparseIntArray.put(R.id.auto_renew_body, 6);
        sparseIntArray.put(R.id.auto_renew_warning_view, 7);
        sparseIntArray.put(R.id.auto_renew_button, 8);
        // Slots 9 to 13 follow the same card, heading, body, warning and button pattern for not
        // started.
        sparseIntArray.put(R.id.not_started_card, 9);
        sparseIntArray.put(R.id.not_started_heading, 10);
        sparseIntArray.put(R.id.not_started_body, 11);
        sparseIntArray.put(R.id.not_started_warning_view, 12);
        sparseIntArray.put(R.id.not_started_button, 13);
        // Slots 14 to 19 are the submitted or completed card with its heading, image, icon text,
        // body and button.
        sparseIntArray.put(R.id.submitted_completed_card, 14);
        sparseIntArray.put(R.id.submitted_completed_heading, 15);
        sparseIntArray.put(R.id.submitted_completed_image_view, 16);
        sparseIntArray.put(R.id.submitted_completed_icon_text, 17);
        sparseIntArray.put(R.id.submitted_completed_body, 18);
        sparseIntArray.put(R.id.submitted_completed_button, 19);
        // Slots 20 to 23 and 24 to 27 cover the one-not-started-of-many and view only cards; slot
        // 0 is not in the table and is cast to the root LinearLayout.
        sparseIntArray.put(R.id.one_not_started_multiple_card, 20);
        sparseIntArray.put(R.id.one_not_started_multiple_title_body_view, 21);
        sparseIntArray.put(R.id.one_not_started_multiple_warning_view, 22);
        sparseIntArray.put(R.id.one_not_started_multiple_button, 23);
        sparseIntArray.put(R.id.view_only_card, 24);
        sparseIntArray.put(R.id.view_only_heading, 25);
        sparseIntArray.put(R.id.view_only_image_view, 26);
        sparseIntArray.put(R.id.view_only_body, 27);
    }
}
