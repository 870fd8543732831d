/*
 * Builds a card in code whose vertical content holds a headline, a title hidden until one is set,
 * and a container for the message's buttons. The message type sets the card's stroke colour,
 * starting as INFO at construction. Buttons arrive as InformationMessageButton wrappers and their
 * views are moved into the container, replacing any shown before.
 */
package uk.gov.ralvavo.components.organism.information;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import java.util.List;

import uk.gov.ralvavo.components.R;

/**
 * Design-system information message: a card with an icon, a headline, an optional title and the
 * buttons of the message, coloured by its type.
 */
public class InformationMessageCardView extends MaterialCardView {
    /** How urgent the message is; each type has its own colour. */
    public enum Type {
        /**
         * Each colour is a colour int used directly as the stroke colour, not a colour resource.
         */
        INFO(0xFF1D70B8),
        NOTICE(0xFF505A5F),
        WARNING(0xFFF47738),
        URGENT(0xFFD4351C);

        public final int colour;

        Type(int colour) {
            this.colour = colour;
        }
    }

    private final TextView title;
    private final TextView headline;
    private final LinearLayout buttons;
    private Type type = Type.INFO;

    public InformationMessageCardView(Context context) {
        this(context, null);
    }

    public InformationMessageCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        headline = new TextView(context);
        title = new TextView(context);
        // Hidden from the start, so a message without a title takes no space.
        title.setVisibility(GONE);
        buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.VERTICAL);
        content.addView(headline);
        content.addView(title);
        content.addView(buttons);
        super.addView(content);
        // Applied here so the stroke shows even if setType is never called; the field's default
        // alone would not draw it.
        setType(Type.INFO);
        if (attrs != null) {
            // The headline as its layouts give it (app:headline).
            TypedArray texts = context.obtainStyledAttributes(attrs, R.styleable.InformationMessageCardView);
            setHeadline(texts.getText(R.styleable.InformationMessageCardView_headline));
            texts.recycle();
        }
    }

    public CharSequence getTitle() {
        return title.getText();
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
        // Only null hides the title; an empty string keeps it visible.
        title.setVisibility(text == null ? GONE : VISIBLE);
    }

    public CharSequence getHeadline() {
        return headline.getText();
    }

    public void setHeadline(CharSequence text) {
        headline.setText(text);
    }

    /** Drawable resource shown before the headline. */
    public void setHeadlineIcon(int drawableRes) {
        // Puts the drawable on the start side at its own size; 0 leaves no icon there.
        headline.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0);
    }

    /** Replaces the message's buttons. */
    public void setHeadlineButtons(List<? extends InformationMessageButton> headlineButtons) {
        buttons.removeAllViews();
        for (InformationMessageButton button : headlineButtons) {
            View view = button.getView();
            // A view can have only one parent and addView refuses one that already has a parent,
            // so a button still inside another LinearLayout is detached first.
            if (view.getParent() instanceof LinearLayout) {
                ((LinearLayout) view.getParent()).removeView(view);
            }
            buttons.addView(view);
        }
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
        setStrokeColor(type.colour);
        // setStrokeWidth takes pixels, so the width is 4 px whatever the screen density.
        setStrokeWidth(4);
    }
}
