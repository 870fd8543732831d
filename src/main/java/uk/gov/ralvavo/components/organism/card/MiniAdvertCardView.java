package uk.gov.ralvavo.components.organism.card;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Design-system small advert: a card with one line of text that is tapped as a whole.
 */
public class MiniAdvertCardView extends MaterialCardView {
    private final TextView title;

    public MiniAdvertCardView(Context context) {
        this(context, null);
    }

    public MiniAdvertCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        title = new TextView(context);
        super.addView(title);
    }

    public CharSequence getTitle() {
        return title.getText();
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }
}
