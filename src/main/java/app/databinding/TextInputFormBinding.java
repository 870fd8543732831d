/*
 * Abstract binding for a form with a title, a heading, two TextInputView fields and a submit
 * button inside a ScrollView. A subclass passes the found views to the constructor, which stores
 * them in final fields. The static inflate method builds the binding from fragment_contact_form
 * through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.components.molecule.input.TextInputView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class TextInputFormBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public TextInputFormBinding(Object bindingComponent, View root, TextView titleView, TextInputView firstInput,
                                TextInputView secondInput, ScrollView scrollContainer, PrimaryButton submitButton,
                                Heading5 headingView) {
        // The literal 0 is the local field count, so the form observes no fields. NO_ID holds the
        // same value but is not used here.
        super(bindingComponent, root, 0);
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

    /** The feedback form (fragment_contact_form), as the feedback screen inflates it. */
    public static TextInputFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate uses the default binding component. attachToRoot decides whether
        // the new view is added to root.
        return DataBindingUtil.inflate(inflater, uk.gov.ralvavo.ptcalc.R.layout.fragment_contact_form, root, attachToRoot);
    }
}
