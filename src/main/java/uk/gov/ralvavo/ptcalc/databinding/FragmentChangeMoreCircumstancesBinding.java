/*
 * Abstract holder for the views of the fragment_change_more_circumstances layout: a continue
 * button, a message text, a group of selectable rows and an included toolbar binding. It also has
 * a static helper that inflates that layout through DataBindingUtil.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.molecule.selectrow.SelectRowGroup;
import uk.gov.ralvavo.components.molecule.selectrow.SelectRowView;

public abstract class FragmentChangeMoreCircumstancesBinding extends ViewDataBinding {
    /**
     * Constant 0, assigned in the static block below.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final PrimaryButton continueButton;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final SelectRowGroup optionGroup;

    /**
     * Binding of the included toolbar layout, kept so callers can reach its views.
     */
    @NonNull
    public final LayoutToolbarBinding toolbarBinding;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Called by the subclass constructor with views already cast from its bindings array;
     * _localFieldCount is passed on to ViewDataBinding.
     */
    public FragmentChangeMoreCircumstancesBinding(Object _bindingComponent, View _root, int _localFieldCount, PrimaryButton continueButton, TextView messageText, SelectRowView option1, SelectRowGroup optionGroup, TextView questionText, SelectRowView option2, LayoutToolbarBinding toolbarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.messageText = messageText;
        this.optionGroup = optionGroup;
        this.toolbarBinding = toolbarBinding;
    }

    /** Inflates layout fragment_change_more_circumstances and binds it. */
    public static FragmentChangeMoreCircumstancesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil chooses the concrete binding for this layout id; root may be null only
        // when attachToRoot is false, as with LayoutInflater.
        return DataBindingUtil.inflate(inflater, uk.gov.ralvavo.ptcalc.R.layout.fragment_change_more_circumstances, root, attachToRoot);
    }
}
