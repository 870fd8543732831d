/*
 * Animates a pie icon's sweep from zero up to a target angle by writing the view's sweepAngle on
 * every animation step.
 */
package app.tordato;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.tordato.AnimatedPieIconView;

public final class PieIconAnimation extends Animation {
    public final AnimatedPieIconView view;
    public final float sweep;

    public PieIconAnimation(AnimatedPieIconView animatedPieIconView, float f) {
        this.view = animatedPieIconView;
        this.sweep = f;
    }

    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        super.applyTransformation(f, transformation);
        AnimatedPieIconView animatedPieIconView = this.view;
        // The angle scales linearly with interpolated time: a sweep of 270 at time 0.5 gives 135,
        // and at 1.0 gives the full 270.
        animatedPieIconView.sweepAngle = this.sweep * f;
        // A layout request follows each change so the view picks up the new angle.
        animatedPieIconView.requestLayout();
    }
}
