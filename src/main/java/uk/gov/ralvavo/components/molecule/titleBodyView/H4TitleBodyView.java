/*
 * Inflates the same title-body layout as the other title-body views into a vertical LinearLayout,
 * and at construction takes its title from the platform android:title attribute and its body from
 * app:body. Afterwards the setters write straight through to the bound views.
 */
package uk.gov.ralvavo.components.molecule.titleBodyView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import uk.gov.ralvavo.components.databinding.ComponentTitleBodyBinding;

/**
 * Design-system title (H4 style) over a body text.
 */
public class H4TitleBodyView extends LinearLayout {
    private final ComponentTitleBodyBinding binding;

    public H4TitleBodyView(Context context) {
        this(context, null);
    }

    public H4TitleBodyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = ComponentTitleBodyBinding.inflate(LayoutInflater.from(context), this);
        if (attrs != null) {
            // The title and body as its layouts give them.
            android.content.res.TypedArray texts = context.obtainStyledAttributes(attrs, uk.gov.ralvavo.components.R.styleable.H4TitleBodyView);
            // Both values are applied even when the attribute is missing, so an absent one sets
            // null text rather than keeping what the layout file shows; H5TitleBodyView skips
            // absent ones instead.
            setTitle(texts.getText(uk.gov.ralvavo.components.R.styleable.H4TitleBodyView_android_title));
            setBody(texts.getText(uk.gov.ralvavo.components.R.styleable.H4TitleBodyView_body));
            texts.recycle();
        }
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
}
