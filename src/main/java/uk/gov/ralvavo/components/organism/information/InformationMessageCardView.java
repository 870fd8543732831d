package uk.gov.ralvavo.components.organism.information;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Design-system card: a titled information message.
 */
public class InformationMessageCardView extends MaterialCardView {
    private final LinearLayout content;
    private final TextView title;

    public InformationMessageCardView(Context context) {
        this(context, null);
    }

    public InformationMessageCardView(Context context, AttributeSet attrs) {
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
