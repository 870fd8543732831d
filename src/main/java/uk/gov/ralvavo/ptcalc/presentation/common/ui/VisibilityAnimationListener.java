/*
 * Listener that makes the animated view visible when the animation starts; endAction is always
 * null here, so the end callback does nothing.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui;

import android.view.View;
import android.view.animation.Animation;

import kotlin.jvm.functions.Function0;

public final class VisibilityAnimationListener implements Animation.AnimationListener {
    public final Function0 endAction;
    /**
     * Holds the animation, not a View; the animation's own view field is what becomes visible.
     */
    public final InsetHeightAnimation view;

    public VisibilityAnimationListener(InsetHeightAnimation insetHeightAnimation) {
        this.view = insetHeightAnimation;
        this.endAction = null;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        Function0 function0 = this.endAction;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.view.view.setVisibility(View.VISIBLE);
    }
}
