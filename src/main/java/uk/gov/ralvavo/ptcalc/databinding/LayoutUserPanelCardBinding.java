package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.ptcalc.R;

/**
 * The view binding of layout_user_panel_card, the user research panel's sign-up card the signed-in summaries include
 * (the first commit calls its bind through R8's merged statics holder com.google.protobuf.m0_2, a(View)).
 */
public final class LayoutUserPanelCardBinding implements ViewBinding {
    private final View rootView;
    public final PrimaryButton button;

    private LayoutUserPanelCardBinding(View rootView, PrimaryButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LayoutUserPanelCardBinding bind(View rootView) {
        PrimaryButton button = rootView.findViewById(R.id.user_panel_card_button);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.user_panel_card_button));
        }
        return new LayoutUserPanelCardBinding(rootView, button);
    }
}
