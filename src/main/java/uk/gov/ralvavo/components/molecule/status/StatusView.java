/*
 * Lays out an icon, title, body, info text and two buttons vertically, hiding each text or button
 * whose text is null or empty. Title, body and both button texts can come from layout attributes
 * at construction or from setters later, and all of them go through the same showText rule. The
 * icon and its tint are kept as resource ids in fields and applied to the image on each set, with
 * 0 meaning hide the icon or clear the tint. The buttons' click callbacks take Kotlin Function0
 * lambdas.
 */
package uk.gov.ralvavo.components.molecule.status;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import uk.gov.ralvavo.components.R;
import uk.gov.ralvavo.components.databinding.ComponentStatusBinding;

/**
 * Design-system status block: icon, title, body, info text and a primary and a secondary button.
 * A text or button set to null is hidden.
 */
public class StatusView extends LinearLayout {
    private final ComponentStatusBinding binding;
    /**
     * Last value given to setIcon, returned as is by getIcon; 0 until set, while the icon shows as
     * the inflated layout has it.
     */
    private int icon;
    /**
     * Last colour resource given to setIconTintColor, not the resolved colour.
     */
    private int iconTintColor;

    public StatusView(Context context) {
        this(context, null);
    }

    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = ComponentStatusBinding.inflate(LayoutInflater.from(context), this);
        if (attrs != null) {
            // Each attribute is applied even when absent, so a missing one reads as null and hides
            // its view.
            TypedArray texts = context.obtainStyledAttributes(attrs, R.styleable.StatusView);
            setTitle(texts.getText(R.styleable.StatusView_title));
            setBody(texts.getText(R.styleable.StatusView_body));
            setSecondaryButtonText(texts.getText(R.styleable.StatusView_secondaryButtonText));
            setPrimaryButtonText(texts.getText(R.styleable.StatusView_primaryButtonText));
            texts.recycle();
        }
    }

    public ComponentStatusBinding getBinding() {
        return binding;
    }

    private static void showText(TextView view, CharSequence text) {
        view.setText(text);
        // Null and "" both hide the view; " " has length 1 and stays visible.
        view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public CharSequence getTitle() {
        return binding.title.getText();
    }

    public void setTitle(CharSequence title) {
        showText(binding.title, title);
    }

    public CharSequence getBody() {
        return binding.body.getText();
    }

    public void setBody(CharSequence body) {
        showText(binding.body, body);
    }

    /** How the body's text lines up (a Gravity value; the form tracker's shutter sets START). */
    public void setBodyGravity(int gravity) {
        // Takes a Gravity value; it changes how text lines up inside the body only, not where the
        // body sits.
        binding.body.setGravity(gravity);
    }

    public void setInfoText(CharSequence info) {
        showText(binding.info, info);
    }

    public int getIcon() {
        return icon;
    }

    /** Drawable resource of the icon; 0 hides it. */
    public void setIcon(int icon) {
        this.icon = icon;
        if (icon == 0) {
            binding.icon.setVisibility(View.GONE);
        } else {
            binding.icon.setImageResource(icon);
            binding.icon.setVisibility(View.VISIBLE);
        }
    }

    public int getIconTintColor() {
        return iconTintColor;
    }

    /** Colour resource the icon is tinted with; 0 clears the tint. */
    public void setIconTintColor(int iconTintColor) {
        this.iconTintColor = iconTintColor;
        if (iconTintColor == 0) {
            binding.icon.clearColorFilter();
        } else {
            // The colour resource is resolved against the current context at each call.
            binding.icon.setColorFilter(ContextCompat.getColor(getContext(), iconTintColor));
        }
    }

    public CharSequence getPrimaryButtonText() {
        return binding.primaryButton.getText();
    }

    public void setPrimaryButtonText(CharSequence text) {
        showText(binding.primaryButton, text);
    }

    public CharSequence getSecondaryButtonText() {
        return binding.secondaryButton.getText();
    }

    public void setSecondaryButtonText(CharSequence text) {
        showText(binding.secondaryButton, text);
    }

    public void setOnPrimaryButtonClickedListener(Function0<Unit> listener) {
        // Each call replaces the button's previous listener.
        binding.primaryButton.setOnClickListener(v -> listener.invoke());
    }

    public void setOnSecondaryButtonClickedListener(Function0<Unit> listener) {
        binding.secondaryButton.setOnClickListener(v -> listener.invoke());
    }
}
