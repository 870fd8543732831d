/*
 * Declares the handle for a screen with an image, a subtitle, a message and an action button. The
 * constructor accepts those four views and stores the action button. inflate builds the binding
 * from fragment_force_update.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.ptcalc.R;

public abstract class FragmentForceUpdateBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final PrimaryButton actionButton;

    /**
     * The views are positional: message, button, subtitle, then image. This matches the slots that
     * FragmentForceUpdateBindingImpl reads.
     */
    public FragmentForceUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView forceUpdateMessage, PrimaryButton actionButton, Heading5 forceUpdateSubtitle
        , ImageView forceUpdateImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }

    public static FragmentForceUpdateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_force_update, root, attachToRoot, null);
    }
}
