/*
 * Inflates the shared title-body layout into a vertical LinearLayout and passes text through to
 * its title and body views. At construction it reads android:title and app:body, applying only
 * those that are present.
 */
package uk.gov.ralvavo.components.molecule.titleBodyView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import uk.gov.ralvavo.components.databinding.ComponentTitleBodyBinding;

/**
 * Design-system title (H5 style) over a body text.
 */
public class H5TitleBodyView extends LinearLayout {
    private final ComponentTitleBodyBinding binding;

    public H5TitleBodyView(Context context) {
        this(context, null);
    }

    public H5TitleBodyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = ComponentTitleBodyBinding.inflate(LayoutInflater.from(context), this);
        if (attrs != null) {
            // The title as its layouts give it (the select service screen's heading).
            android.content.res.TypedArray texts = context.obtainStyledAttributes(attrs, uk.gov.ralvavo.components.R.styleable.H5TitleBodyView);
            CharSequence title = texts.getText(uk.gov.ralvavo.components.R.styleable.H5TitleBodyView_android_title);
            // An absent attribute is skipped, so the inflated layout's own text stays in place
            // instead of being cleared.
            if (title != null) {
                setTitle(title);
            }
            CharSequence body = texts.getText(uk.gov.ralvavo.components.R.styleable.H5TitleBodyView_body);
            if (body != null) {
                setBody(body);
            }
            // Recycling returns the TypedArray for reuse and must come after the last read from
            // it.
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
