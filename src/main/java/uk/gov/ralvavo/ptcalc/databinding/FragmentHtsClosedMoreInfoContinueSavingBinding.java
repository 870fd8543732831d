/*
 * Binds a LinearLayout-rooted layout and its one button: inflate builds the tree, adds it to
 * parent on request, then finds the button inside it for callers to wire up.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import uk.gov.ralvavo.ptcalc.R;

/** The closed account's continue saving page (layout fragment_hts_closed_more_info_continue_saving): its continue button. */
public final class FragmentHtsClosedMoreInfoContinueSavingBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button continueButton;

    private FragmentHtsClosedMoreInfoContinueSavingBinding(LinearLayout rootView, Button continueButton) {
        this.rootView = rootView;
        this.continueButton = continueButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentHtsClosedMoreInfoContinueSavingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_hts_closed_more_info_continue_saving, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The button is searched for only within root's own subtree, so attaching first doesn't
        // change what is found; findViewById returns null if the layout lacks continue_button, and
        // nothing here checks it.
        return new FragmentHtsClosedMoreInfoContinueSavingBinding((LinearLayout) root, root.findViewById(R.id.continue_button));
    }
}
