/*
 * Builds a card in code holding one vertical column with a title above a headline text, and gives
 * the headline its own content description. Only the title can come from a layout attribute; the
 * headline is set only through setHeadline.
 */
package uk.gov.ralvavo.components.organism.headline;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Design-system card with a title over a large headline figure.
 */
public class HeadlineCardView extends MaterialCardView {
    private final TextView title;
    private final TextView headline;

    public HeadlineCardView(Context context) {
        this(context, null);
    }

    public HeadlineCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(context);
        headline = new TextView(context);
        column.addView(title);
        column.addView(headline);
        // The whole column becomes the card's content, built here rather than inflated from a
        // layout file.
        addView(column);
        if (attrs != null) {
            // The card's title as its layouts give it (app:title).
            android.content.res.TypedArray texts = context.obtainStyledAttributes(attrs, uk.gov.ralvavo.components.R.styleable.HeadlineCardView);
            // Applied even when app:title is missing, which gives the title null text.
            setTitle(texts.getText(uk.gov.ralvavo.components.R.styleable.HeadlineCardView_title));
            texts.recycle();
        }
    }

    public CharSequence getTitle() {
        return title.getText();
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public CharSequence getHeadline() {
        return headline.getText();
    }

    public void setHeadline(CharSequence text) {
        headline.setText(text);
    }

    public void setHeadlineContentDescription(CharSequence description) {
        // Lets a screen reader announce a different wording than the headline's shown text.
        headline.setContentDescription(description);
    }
}
