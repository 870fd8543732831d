package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.inset.InsetTextView;
import uk.gov.ralvavo.components.molecule.warning.WarningView;

/**
 * Has no ZERO constant, unlike its sibling bindings. Exposes the body, button, warning, container
 * and spacing views.
 */
public abstract class MessageBinding extends ViewDataBinding {
    public final InsetTextView bodyText;
    public final LinearLayout buttonContainer;
    public final SecondaryButton messageButton;
    public final View spacingView;
    public final WarningView warningView;

    /**
     * The first View is the root and the second is the spacing view. Swapping them compiles
     * without error.
     */
    public MessageBinding(Object obj, View view, InsetTextView insetTextView, SecondaryButton secondaryButton, WarningView warningView, LinearLayout linearLayout, View view2) {
        super(obj, view, 0);
        this.bodyText = insetTextView;
        this.messageButton = secondaryButton;
        this.warningView = warningView;
        this.buttonContainer = linearLayout;
        this.spacingView = view2;
    }
}
