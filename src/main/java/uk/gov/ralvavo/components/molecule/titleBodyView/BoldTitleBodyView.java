/*
 * Inflates the shared title-body layout into a vertical LinearLayout and passes text through to
 * its title and body views. It reads no layout attributes, so its texts come only from the
 * setters.
 */
package uk.gov.ralvavo.components.molecule.titleBodyView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import uk.gov.ralvavo.components.databinding.ComponentTitleBodyBinding;

/**
 * Design-system title (Bold style) over a body text.
 */
public class BoldTitleBodyView extends LinearLayout {
    private final ComponentTitleBodyBinding binding;

    public BoldTitleBodyView(Context context) {
        this(context, null);
    }

    public BoldTitleBodyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflates the layout into this view, so its title and body views become this view's
        // children.
        binding = ComponentTitleBodyBinding.inflate(LayoutInflater.from(context), this);
    }

    public CharSequence getTitle() {
        return binding.title.getText();
    }

    public void setTitle(CharSequence title) {
        binding.title.setText(title);
    }

    public CharSequence getBody() {
        return binding.body.getText();
    }

    public void setBody(CharSequence body) {
        binding.body.setText(body);
    }

    /** What a screen reader says for the body (the why-you-owe reasons speak amounts in words). */
    public void setBodyContentDescription(CharSequence description) {
        // Only the body gets a description; a screen reader then announces this instead of the
        // body's shown text.
        binding.body.setContentDescription(description);
    }
}
