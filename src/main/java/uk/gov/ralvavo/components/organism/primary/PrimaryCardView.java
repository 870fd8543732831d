package uk.gov.ralvavo.components.organism.primary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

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
        super.addView(content);
    }

    public CharSequence getTitle() {
        return title.getText();
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }
}
