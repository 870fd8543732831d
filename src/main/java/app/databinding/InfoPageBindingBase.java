/*
 * Keeps the six views of the info page as final fields, set once by the constructor. The
 * constructor passes 0 to ViewDataBinding as the local field count, so the base watches no
 * observables for this layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.components.molecule.warning.WarningView;

public abstract class InfoPageBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final LinearLayout titleLayout;
    public final TextView headlineText;
    public final TextView messageText;
    public final LinearLayout buttonContainer;
    public final Heading5 titleHeading;
    public final WarningView warningView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Fields are filled in parameter order, so a subclass must pass each view in the position of
     * the field meant to hold it; a null passed in stays null for the life of the binding.
     */
    public InfoPageBindingBase(Object bindingComponent, View root, LinearLayout titleLayoutPar1, TextView headlineTextPar1, TextView messageTextPar1, LinearLayout buttonContainerPar1, Heading5 titleHeadingPar1, WarningView warningViewPar1) {
        super(bindingComponent, root, 0);
        this.titleLayout = titleLayoutPar1;
        this.headlineText = headlineTextPar1;
        this.messageText = messageTextPar1;
        this.buttonContainer = buttonContainerPar1;
        this.titleHeading = titleHeadingPar1;
        this.warningView = warningViewPar1;

    }
    
}
