/*
 * Tints a pin indicator's ImageView red while an animation runs. When the animation ends, it runs
 * a callback, tints the image black and picks a drawable from the stored count. A negative count
 * gives the full drawable, and zero or more gives the empty one.
 */
package solsabex;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;

import uk.gov.ralvavo.components.R;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.pin.indicator.SolsaBexView;

public final class SolsaBexAnimationListener implements Animation.AnimationListener {
    public final Function0 callback;
    public final SolsaBexView indicator;
    public final ImageView imageView;
    public final int filledCount;

    public SolsaBexAnimationListener(Function0 function0, SolsaBexView solsaBexView, ImageView imageView, int i) {
        this.callback = function0;
        this.indicator = solsaBexView;
        this.imageView = imageView;
        this.filledCount = i;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // The callback runs before the tint and image are reset, so any tint or image it sets on
        // this ImageView is replaced by the steps below.
        this.callback.invoke();
        int hmrcBlack = R.color.hmrc_black;
        int defaultIndex = SolsaBexView.DEFAULT_INDEX;
        ImageView imageView = this.imageView;
        Context context = imageView.getContext();
        // SRC_IN keeps the drawable's shape and paints it entirely in the given colour.
        imageView.setColorFilter(ContextCompat.getColor(context, hmrcBlack), PorterDuff.Mode.SRC_IN);
        // Example: filledCount -1 shows ic_pin_indicator_full, while 0 or 3 shows
        // ic_pin_indicator_empty.
        imageView.setImageResource(this.filledCount < 0
                ? uk.gov.ralvavo.ptcalc.R.drawable.ic_pin_indicator_full
                : uk.gov.ralvavo.ptcalc.R.drawable.ic_pin_indicator_empty);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        int hmrcRed = R.color.hmrc_red;
        int defaultIndex = SolsaBexView.DEFAULT_INDEX;
        ImageView imageView = this.imageView;
        Context context = imageView.getContext();
        // The red tint stays on until onAnimationEnd replaces it with black; repeats change
        // nothing.
        imageView.setColorFilter(ContextCompat.getColor(context, hmrcRed), PorterDuff.Mode.SRC_IN);
    }
}
