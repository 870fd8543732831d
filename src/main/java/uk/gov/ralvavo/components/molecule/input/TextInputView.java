package uk.gov.ralvavo.components.molecule.input;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;

import uk.gov.ralvavo.components.databinding.ComponentTextInputBinding;

/**
 * Design-system text field with an error line.
 */
public class TextInputView extends FrameLayout {
    private final ComponentTextInputBinding binding;

    public TextInputView(Context context) {
        this(context, null);
    }

    public TextInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ComponentTextInputBinding.inflate(LayoutInflater.from(context), this, true);
        // The layout's keyboard (android:inputType, android:imeOptions) is the field's: the forms wait for its action key.
        TypedArray keyboard = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.inputType, android.R.attr.imeOptions});
        if (keyboard.hasValue(0)) getEditText().setInputType(keyboard.getInt(0, 0));
        if (keyboard.hasValue(1)) getEditText().setImeOptions(keyboard.getInt(1, 0));
        keyboard.recycle();
        // The field's label as its layouts give it (android:hint).
        TypedArray label = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.hint});
        if (label.hasValue(0)) setHint(label.getText(0));
        label.recycle();
    }

    public EditText getEditText() {
        return binding.getRoot().getEditText();
    }

    /** The text entered, as a String. */
    public String getText() {
        return getEditText().getText().toString();
    }

    /** Replaces the field's text. */
    public void updateText(CharSequence text) {
        getEditText().setText(text);
    }

    /** Shows the error, or clears it when null. */
    public void setError(CharSequence error) {
        binding.getRoot().setError(error);
    }

    /** The error shown, or null. */
    public CharSequence getError() {
        return binding.getRoot().getError();
    }

    /** The field's label (the feedback form sets it from the screen). */
    public void setHint(CharSequence hint) {
        binding.getRoot().setHint(hint);
    }

    public void setErrorText(CharSequence error) {
        setError(error);
    }

    /** Shows the first error, or the second when the first is null. */
    public void setErrorText(CharSequence error, CharSequence fallback) {
        setError(error != null ? error : fallback);
    }
}
