/*
 * Composite FrameLayout that shows a pie icon with a logo and a title, inflated from
 * view_animated_pie_with_text through data binding. The constructor reads the fill colour, the
 * logo tint and the text from styled attributes. It always passes a colour to the inner
 * AnimatedPieIconView, so that view has a Paint before it draws. animateSweep turns a value out of
 * a target into an angle and runs PieIconAnimation on the pie view.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.tordato;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.core.widget.ImageViewCompat;

import app.databinding.AbstractSavingsPieBinding;
import app.tordato.PieIconAnimation;

import androidx.core.content.ContextCompat;

import uk.gov.ralvavo.ptcalc.R;

public final class AnimatedPieWithTextView extends FrameLayout {
    public final AbstractSavingsPieBinding binding;

    /**
     * @param context The [Context] the view is running in, through which it can
     *                access the current theme, resources, etc.
     * @param attrs The attributes of the XML tag that is inflating the view.
     */
    public AnimatedPieWithTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater inflater = LayoutInflater.from(context);
        AbstractSavingsPieBinding binding = (AbstractSavingsPieBinding) DataBindingUtil.inflate(inflater, R.layout.view_animated_pie_with_text, this, true, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        this.binding = binding;
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AnimatedPieWithTextView, 0, 0);

        try {
            // When fillColor is not set, the pie falls back to the hmrc_always_black colour
            // resource.
            int pieFillColor = typedArray.getColor(R.styleable.AnimatedPieWithTextView_fillColor, ContextCompat.getColor(context, R.color.hmrc_always_black));
            // -1 marks the attribute as absent; the logo tint is then left as inflated.
            int logoColor = typedArray.getColor(R.styleable.AnimatedPieWithTextView_backgroundColor, -1);
            String text = typedArray.getString(R.styleable.CustomAttrs_text);
            // Giving the pie its Paint here matters because AnimatedPieIconView.onDraw requires a
            // non-null Paint.
            this.binding.pieView.setFillColor(pieFillColor);
            if (logoColor != -1) {
                ImageViewCompat.setImageTintList(this.binding.logo, ColorStateList.valueOf(logoColor));
            }

            this.setText(text);
        } finally {
            // Recycled in finally so the TypedArray is released even when a lookup throws.
            typedArray.recycle();
        }

    }

    public final void setText(CharSequence value) {
        this.binding.titleView.setText(value);
    }

    public final void animateSweep(int target, int value) {
        float angle = 0.0F;
        if (value > 0 && target > 0) {
            // The angle is the share of a full turn: target 4 and value 1 give 90 degrees, and
            // target 10 and value 3 give 108. Zero or negative inputs leave the sweep at 0 and
            // avoid dividing by zero.
            angle = 360.0F / (float)target * (float)value;
        }

        AnimatedPieIconView pieView = this.binding.pieView;
        long timeToAnimate = 600L;
        // Respect the system animator duration scale
        float durationScale = Settings.Global.getFloat(pieView.getContext().getContentResolver(), "animator_duration_scale", 1.0F);
        // Scale 0.5 gives 300 ms and scale 0 gives 0 ms, which makes the change effectively
        // instant.
        timeToAnimate = (long)((float)timeToAnimate * durationScale);
        Animation anim = (Animation)(new PieIconAnimation(pieView, angle));
        anim.setDuration(timeToAnimate);
        // A new animation is built on each call, and startAnimation replaces any animation already
        // running on the pie view.
        pieView.startAnimation(anim);
    }
}
