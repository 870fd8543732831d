/*
 * Declares the handles for a form with a currency input, a text input and a save button inside a
 * scroll view. It also carries the GoalsViewModel that FragmentGoalsBindingImpl reads to show
 * input errors. The getters give the screen's own names to the stored views. setGoals is how a
 * caller supplies the view model: it stores the model and forces a full rebind, so both error
 * texts are read again.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.components.molecule.input.CurrencyInputView;
import uk.gov.ralvavo.components.molecule.input.TextInputView;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.goals.GoalsViewModel;

public abstract class FragmentGoalsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    /**
     * executeBindings reads this on the next rebind. Null is allowed: the full refresh then passes
     * null error text to both inputs.
     */
    public GoalsViewModel mViewModel;

    @NonNull
    public final CurrencyInputView currencyInput;
    @NonNull
    public final TextInputView textInput;
    @NonNull
    public final PrimaryButton submitButton;
    @NonNull
    public final ScrollView scrollView;

    /**
     * Only the two inputs, the button and the scroll view are stored; the arguments are positional
     * and must follow this order.
     */
    public FragmentGoalsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CurrencyInputView currencyInput, TextInputView textInput, PrimaryButton submitButton
        , ScrollView scrollView, TextView top, Heading5 topHeading,
        TextView topSubheading, Heading5 topSubheadingHeading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currencyInput = currencyInput;
        this.textInput = textInput;
        this.submitButton = submitButton;
        this.scrollView = scrollView;
    }

    /** The goal's name input (the screen's name for textInput). */
    public TextInputView getGoalNameInput() {
        return textInput;
    }

    /** The monthly amount's input (the screen's name for currencyInput). */
    public CurrencyInputView getAmountInput() {
        return currencyInput;
    }

    /** The save button (the screen's name for submitButton). */
    public PrimaryButton getSaveTarget() {
        return submitButton;
    }

    /** The view model the layout binds (its errors on the two inputs). */
    public GoalsViewModel getGoals() {
        return mViewModel;
    }

    public void setGoals(GoalsViewModel goals) {
        // invalidateAll makes the new model take effect: it overwrites the dirty flags with the
        // full-refresh bit and schedules executeBindings, which moves the LiveData observers to
        // the new model's fields.
        mViewModel = goals;
        invalidateAll();
    }

    /** Inflates fragment_goals through the app's data-binder mapper. */
    public static FragmentGoalsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, uk.gov.ralvavo.ptcalc.R.layout.fragment_goals, root, attachToRoot, null);
    }
}
