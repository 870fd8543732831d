/*
 * Abstract binding for a savings calculator header with an icon, a seek bar slider, an arrow, a
 * label, a Heading4 and an amount text. The constructor also takes a plain View as its second view
 * argument, which no field keeps, and stores the six others in public final fields.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.heading.Heading4;

public abstract class ViewSavingsCalculatorHeaderBinding extends ViewDataBinding {

    public final TextView amount;

    public final ImageView arrow;

    public final TextView label;

    public final Heading4 heading;

    public final ImageView icon;

    public final AppCompatSeekBar slider;
    public static final int defaultId = 0;

    public ViewSavingsCalculatorHeaderBinding(Object obj, View view, int i, ImageView imageView, View view2, AppCompatSeekBar appCompatSeekBar, ImageView imageView2, TextView textView, Heading4 heading4, TextView textView2) {
        super(obj, view, i);
        this.amount = textView2;
        this.arrow = imageView2;
        this.label = textView;
        this.heading = heading4;
        this.icon = imageView;
        this.slider = appCompatSeekBar;
    }
}
