/*
 * Animation that grows or shrinks a view's layout height linearly between two values and requests
 * a layout on every frame; animateIn shows the view and starts the animation.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import uk.gov.ralvavo.components.molecule.inset.InsetView;

public final class InsetHeightAnimation extends Animation {
    public final View view;
    public final int fromHeight;
    public final int toHeight;

    public InsetHeightAnimation(InsetView insetView, int i, int i2) {
        this.view = insetView;
        this.fromHeight = i;
        this.toHeight = i2;
    }

    /**
     * Starts on insetView, which need not be the view whose height changes.
     */
    public final void animateIn(InsetView insetView) {
        this.view.setVisibility(View.VISIBLE);
        setAnimationListener(new VisibilityAnimationListener(this));
        insetView.startAnimation(this);
    }

    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        super.applyTransformation(f, transformation);
        int from = this.fromHeight;
        // Linear interpolation: from 0 to 200 with f 0.25 gives 50, and the int cast truncates any
        // fraction.
        float height = (this.toHeight - from) * f + from;
        this.view.getLayoutParams().height = (int) height;
        this.view.requestLayout();
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
