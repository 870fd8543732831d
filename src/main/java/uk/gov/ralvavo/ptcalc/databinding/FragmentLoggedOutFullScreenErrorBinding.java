package uk.gov.ralvavo.ptcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import uk.gov.ralvavo.ptcalc.R;

/**
 * Holds the views of fragment_logged_out_full_screen_error that LoggedOutFullScreenErrorFragment
 * reads: the message (the journey id) and the button that leaves the journey.
 */
public final class FragmentLoggedOutFullScreenErrorBinding implements ViewBinding {
    private final View rootView;
    public final TextView messageText;
    public final Button actionButton;

    private FragmentLoggedOutFullScreenErrorBinding(View rootView, TextView messageText, Button actionButton) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.actionButton = actionButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentLoggedOutFullScreenErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_logged_out_full_screen_error, parent, attachToParent);
        return new FragmentLoggedOutFullScreenErrorBinding(root, root.findViewById(R.id.messageText), root.findViewById(R.id.actionButton));
    }
}
