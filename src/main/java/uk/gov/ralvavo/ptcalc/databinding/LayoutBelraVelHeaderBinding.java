/*
 * Base binding for a header layout. Its constructor takes a title TextView and a Heading4 from the
 * subclass but exposes neither as a field, and no observable fields are registered.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.heading.Heading4;

public abstract class LayoutBelraVelHeaderBinding extends ViewDataBinding {

    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public LayoutBelraVelHeaderBinding(final Object _bindingComponent, View _root, final int _localFieldCount
    ,TextView titleText, Heading4 heading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
