/*
 * Holds the views of an exposed drop-down that a caller has already found and passes to the public
 * constructor. Nothing is inflated or looked up here, and getRoot hands back the layout given as
 * root.
 */
package databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of component_exposed_drop_down: the text input layout and the drop-down's text view.
 */
public final class ComponentExposedDropDownBinding implements ViewBinding {
    private final TextInputLayout rootView;
    public final AutoCompleteTextView autoCompleteTextView;
    public final TextInputLayout textInputLayout;

    public ComponentExposedDropDownBinding(TextInputLayout rootView, AutoCompleteTextView autoCompleteTextView, TextInputLayout textInputLayout) {
        this.rootView = rootView;
        this.autoCompleteTextView = autoCompleteTextView;
        this.textInputLayout = textInputLayout;
    }

    /**
     * The covariant return lets callers get the TextInputLayout without a cast.
     */
    @Override
    public TextInputLayout getRoot() {
        return this.rootView;
    }
}
