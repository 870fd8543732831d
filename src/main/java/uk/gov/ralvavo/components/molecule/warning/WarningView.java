package uk.gov.ralvavo.components.molecule.warning;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import uk.gov.ralvavo.components.databinding.ComponentWarningBinding;

/**
 * Design-system warning: a warning icon beside a line of text.
 */
public class WarningView extends LinearLayout {
    private final ComponentWarningBinding binding;

    public WarningView(Context context) {
        this(context, null);
    }

    public WarningView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        binding = ComponentWarningBinding.inflate(LayoutInflater.from(context), this);
        if (attrs != null) {
            // The warning's text as its layouts give it (the report-a-problem form's second paragraph).
            android.content.res.TypedArray texts = context.obtainStyledAttributes(attrs, uk.gov.ralvavo.components.R.styleable.WarningView);
            CharSequence text = texts.getText(uk.gov.ralvavo.components.R.styleable.WarningView_android_text);
            if (text != null) {
                setText(text);
            }
            texts.recycle();
        }
    }

    public CharSequence getText() {
        return binding.text.getText();
    }

    public void setText(CharSequence text) {
        binding.text.setText(text);
    }

    /** The text's colour, a colour resource. */
    public void setTextColor(int colorRes) {
        binding.text.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), colorRes));
    }

    /** The icon's tint, a colour resource. */
    public void setIconTintColor(int colorRes) {
        binding.icon.setColorFilter(androidx.core.content.ContextCompat.getColor(getContext(), colorRes));
    }
}
