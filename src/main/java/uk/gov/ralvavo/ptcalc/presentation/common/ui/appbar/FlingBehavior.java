/*
 * An AppBarLayout.Behavior whose constructors defer to the base class and whose n override only
 * casts its view argument.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public final class FlingBehavior extends AppBarLayout.Behavior {
    public FlingBehavior() {
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void n(View target) {
        // A view that is not an AppBarLayout throws ClassCastException here.
        final AppBarLayout appBarLayout = (AppBarLayout) target;
    }
}
