/*
 * Base binding for the logged-out full-screen error. It keeps the message text and the primary
 * action button as final fields, and its static inflate builds the concrete binding for that
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.ptcalc.R;

public abstract class AbstractTextButtonBinding extends ViewDataBinding {

    public static final int NO_INCLUDE = 0;


    public final PrimaryButton actionButton;

    public final TextView messageText;

    /**
     * The parameters take the message first and the button second, the reverse of the field
     * declarations, so subclasses must pass them in that order.
     */
    public AbstractTextButtonBinding(Object component, View root, TextView messageText, PrimaryButton actionButton) {
        super(component, root, NO_INCLUDE);
        this.messageText = messageText;
        this.actionButton = actionButton;
    }

    /** Inflates fragment_logged_out_full_screen_error (the logged-out error screen) through the app's data-binder mapper. */
    public static AbstractTextButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_logged_out_full_screen_error, root, attachToRoot, null);
    }

}
