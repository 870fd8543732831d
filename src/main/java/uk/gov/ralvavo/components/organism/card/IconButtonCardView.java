package uk.gov.ralvavo.components.organism.card;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.components.R;

/**
 * Design-system card: a titled card the whole of which is a button.
 */
public class IconButtonCardView extends MaterialCardView {
    private final LinearLayout content;
    private final TextView title;

    public IconButtonCardView(Context context) {
        this(context, null);
    }

    public IconButtonCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(context);
        content.addView(title);
        super.addView(content);
        if (attrs != null) {
            // The card's title as its layouts give it (the Self Assessment summary's link cards).
            TypedArray texts = context.obtainStyledAttributes(attrs, R.styleable.IconButtonCardView);
            setTitle(texts.getText(R.styleable.IconButtonCardView_title));
            texts.recycle();
        }
    }

    public CharSequence getTitle() {
        return title.getText();
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }
}
