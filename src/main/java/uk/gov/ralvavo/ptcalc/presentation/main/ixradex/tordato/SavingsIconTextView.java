/*
 * Composite FrameLayout that shows an icon beside a text, inflated from view_savings_icon_text
 * through data binding. The constructor reads the icon, its tint and the text from two styleables.
 * The setters then let code change the text, the icon resource and the icon colour after
 * inflation.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.tordato;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

import app.databinding.ImageTextBinding;

import androidx.core.content.ContextCompat;

import uk.gov.ralvavo.ptcalc.R;

public final class SavingsIconTextView extends FrameLayout {
    public final ImageTextBinding binding;

    /**
     * @param context The [Context] the view is running in, through which it can
     *                access the current theme, resources, etc.
     * @param attrs The attributes of the XML tag that is inflating the view.
     */
    public SavingsIconTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater inflater = LayoutInflater.from(context);
        ImageTextBinding binding = (ImageTextBinding) DataBindingUtil.inflate(inflater, R.layout.view_savings_icon_text, this, true, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        this.binding = binding;
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SavingsIconTextView, 0, 0);
        ImageView savingsIconTextImageView = this.binding.imageView;

        try {
            // The tint is always applied; if savingsIconTint is absent, the fallback -1 is used as
            // the tint colour.
            ImageViewCompat.setImageTintList(savingsIconTextImageView, ColorStateList.valueOf(typedArray.getColor(R.styleable.SavingsIconTextView_savingsIconTint, -1)));
            // If savingsIcon is absent this is null, and the ImageView is left with no drawable.
            Drawable drawable = typedArray.getDrawable(R.styleable.SavingsIconTextView_savingsIcon);
            savingsIconTextImageView.setImageDrawable(drawable);
            // The text attribute belongs to the CustomAttrs styleable, so a second TypedArray is
            // needed. Its own try/finally releases it before the outer array is released.
            TypedArray textArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomAttrs, 0, 0);
            String text;
            try {
                text = textArray.getString(R.styleable.CustomAttrs_text);
            } finally {
                textArray.recycle();
            }
            this.setText(text);
        } finally {
            typedArray.recycle();
        }
    }

    public final void setText(CharSequence value) {
        this.binding.textView.setText(value);
    }

    /**
     * value is a colour resource ID, resolved with ContextCompat against the view's context, not a
     * ready colour int.
     */
    public final void setDrawableColor(int value) {
        this.binding.imageView.setColorFilter(ContextCompat.getColor(this.getContext(), value));
    }

    /**
     * value is a drawable resource ID, and it replaces any drawable set from the XML attribute.
     */
    public final void setDrawable(int value) {
        this.binding.imageView.setImageResource(value);
    }
}
