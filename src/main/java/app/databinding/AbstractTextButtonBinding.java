package app.databinding;

import android.view.View;
import android.widget.TextView;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;

import databinding.ViewDataBinding;

public abstract class AbstractTextButtonBinding extends ViewDataBinding {

    public static final int NO_INCLUDE = 0;


    public final PrimaryButton actionButton;

    public final TextView messageText;

    /**
     * The message comes before the button in the parameter list, unlike the field order.
     */
    public AbstractTextButtonBinding(Object component, View root, TextView messageText, PrimaryButton actionButton) {
        // No observable fields are tracked for this layout.
        super(NO_INCLUDE, root, component);
        this.messageText = messageText;
        this.actionButton = actionButton;
    }

}
