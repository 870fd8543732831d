/*
 * Makes a card whose one direct child is a vertical column that starts with a title line. Every
 * other view added to the card, including children declared in a layout, is moved into that column
 * below the title, which is set from the layout's title attribute or from setTitle.
 */
package uk.gov.ralvavo.components.organism.primary;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.components.R;

/**
 * Design-system card: the plain titled card that holds a screen's main content.
 */
public class PrimaryCardView extends MaterialCardView {
    private final LinearLayout content;
    private final TextView title;

    public PrimaryCardView(Context context) {
        this(context, null);
    }

    public PrimaryCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(context);
        content.addView(title);
        // super.addView(View) still reaches the override below, which lets content through because
        // child == content.
        super.addView(content);
        if (attrs != null) {
            // The card's title as its layouts give it.
            TypedArray texts = context.obtainStyledAttributes(attrs, R.styleable.PrimaryCardView);
            setTitle(texts.getText(R.styleable.PrimaryCardView_title));
            texts.recycle();
        }
    }

    /** The card's own views (its layouts' children) go under its title. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // content is still null for any add made while MaterialCardView's constructor runs.
        if (content == null || child == content) {
            super.addView(child, index, params);
        } else {
            // index is dropped: the child goes to the end of the column, after the title.
            content.addView(child, params);
        }
    }

    public CharSequence getTitle() {
        return title.getText();
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }
}
