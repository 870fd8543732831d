package uk.gov.ralvavo.components.molecule.input;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;

import uk.gov.ralvavo.components.databinding.ComponentTextInputBinding;

/**
 * Design-system money amount field with an error line.
 */
public class CurrencyInputView extends FrameLayout {
    private final ComponentTextInputBinding binding;

    public CurrencyInputView(Context context) {
        this(context, null);
    }

    public CurrencyInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ComponentTextInputBinding.inflate(LayoutInflater.from(context), this, true);
        // The layout's keyboard (android:inputType) is the field's: a decimal one keeps the amount a number.
        TypedArray keyboard = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.inputType});
        if (keyboard.hasValue(0)) getEditText().setInputType(keyboard.getInt(0, 0));
        keyboard.recycle();
    }

    public EditText getEditText() {
        return binding.getRoot().getEditText();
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

    public void setErrorText(CharSequence error) {
        setError(error);
    }

    /** Shows the first error, or the second when the first is null. */
    public void setErrorText(CharSequence error, CharSequence fallback) {
        setError(error != null ? error : fallback);
    }
}
