/*
 * Abstract base that keeps a TextView, a RelativeLayout and a PrimaryButton for a subclass,
 * handing 0, the root view and the component to D1.p_2 in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;

public abstract class RelativeButtonBinding extends D1.p_2 {
    public final TextView textView;
    public final RelativeLayout layout;
    public final PrimaryButton button;

    public RelativeButtonBinding(Object obj, View view, TextView textView2, RelativeLayout relativeLayout, PrimaryButton primaryButton) {
        super(0, view, obj);
        this.textView = textView2;
        this.layout = relativeLayout;
        this.button = primaryButton;
    }
}
