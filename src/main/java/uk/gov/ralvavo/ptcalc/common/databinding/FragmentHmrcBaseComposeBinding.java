/*
 * Wraps an inflated fragment_hmrc_base_compose view: bind finds the ComposeView child and keeps it
 * with the root frame, which getRoot returns.
 */
package uk.gov.ralvavo.ptcalc.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import uk.gov.ralvavo.ptcalc.common.R;

/**
 * Holds the views of fragment_hmrc_base_compose: the root frame and the ComposeView that the
 * Compose screens draw into.
 */
public final class FragmentHmrcBaseComposeBinding {
    public final ComposeView composeView;
    private final FrameLayout rootView;

    private FragmentHmrcBaseComposeBinding(FrameLayout rootView, ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * The view passed in must be the layout's root FrameLayout, or the cast fails. A missing
     * compose_view child fails with a NullPointerException that names the id's full resource name.
     */
    public static FragmentHmrcBaseComposeBinding bind(View view) {
        int id = R.id.compose_view;
        ComposeView composeView = (ComposeView) view.findViewById(id);
        if (composeView != null) {
            return new FragmentHmrcBaseComposeBinding((FrameLayout) view, composeView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
