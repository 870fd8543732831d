/*
 * Inflates the milestone dialog layout with no parent and keeps its title and message views for
 * the caller to fill.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import uk.gov.ralvavo.ptcalc.R;

/** The milestone dialog's view (layout dialog_hts_milestone): its title and message. */
public final class DialogHtsMilestoneBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView titleText;
    public final TextView messageText;

    private DialogHtsMilestoneBinding(LinearLayout rootView, TextView titleText, TextView messageText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogHtsMilestoneBinding inflate(LayoutInflater inflater) {
        // With no parent and no attach, the returned view is the layout's own root, which must be
        // a LinearLayout for the cast.
        View root = inflater.inflate(R.layout.dialog_hts_milestone, null, false);
        // findViewById returns null for an id the layout lacks, and that null is stored as it is.
        return new DialogHtsMilestoneBinding((LinearLayout) root, root.findViewById(R.id.title_text), root.findViewById(R.id.message_text));
    }
}
