/*
 * Keeps HtsMonthlyProgressArcLayout's animation flags in step with an Animator, with one behavior
 * per mode. Mode 0 clears isAnimating when the animation ends, mode 1 sets it when one starts, and
 * any other mode sets hasStartedAnimation on start.
 */
package app.savings;

import android.animation.Animator;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.HtsMonthlyProgressArcLayout;

public final class ArcLayoutAnimatorListener implements Animator.AnimatorListener {

    // Selects which layout flag this listener updates
    public final int mode;

    public final HtsMonthlyProgressArcLayout layout;

    public ArcLayoutAnimatorListener(HtsMonthlyProgressArcLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    /**
     * Android calls onAnimationEnd after onAnimationCancel as well, so mode 0 also clears
     * isAnimating for a cancelled animation.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 0:
                layout.isAnimating = false;
                break;
            default:
                break;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
        final HtsMonthlyProgressArcLayout arcLayout = layout;
        switch (mode) {
            case 0:
                break;
            case 1:
                arcLayout.isAnimating = true;
                break;
            default:
                arcLayout.hasStartedAnimation = true;
                break;
        }
    }
}
