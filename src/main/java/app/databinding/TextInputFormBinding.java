package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.components.molecule.input.TextInputView;
import D1.p_2;

/**
 * Holds a two-input form with a title, a heading and a submit button inside a scroll container.
 */
public abstract class TextInputFormBinding extends p_2 {

    public static final int NO_ID = 0;

    public TextInputFormBinding(Object bindingComponent, View root, TextView titleView, TextInputView firstInput,
                                TextInputView secondInput, ScrollView scrollContainer, PrimaryButton submitButton,
                                Heading5 headingView) {
        // Zero observable slots means no subclass field changes are tracked through this base.
        super(0, root, bindingComponent);
        this.titleView = titleView;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.scrollContainer = scrollContainer;
        this.submitButton = submitButton;
        this.headingView = headingView;
    }

    public final TextInputView firstInput;
    public final Heading5 headingView;
    public final ScrollView scrollContainer;
    public final TextInputView secondInput;
    public final PrimaryButton submitButton;
    public final TextView titleView;
}
