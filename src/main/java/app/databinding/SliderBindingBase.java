/*
 * Holds final references to a slider layout: a seek bar, start and end icons, start and end labels
 * and a heading. Nothing is observed, and it adds no logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import androidx.databinding.ViewDataBinding;

public abstract class SliderBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final ImageView startIcon;
    public final AppCompatSeekBar seekBar;
    public final ImageView endIcon;
    public final TextView startLabel;
    public final uk.gov.ralvavo.components.atom.heading.Heading4 heading;
    public final TextView endLabel;

    static {
        DEFAULT_VALUE = 0;
    }

    public SliderBindingBase(Object _bindingComponent, View _root, ImageView startIcon, AppCompatSeekBar seekBar, ImageView endIcon, TextView startLabel, uk.gov.ralvavo.components.atom.heading.Heading4 heading, TextView endLabel) {
        // Zero local field slots, since nothing in the layout is observed.
        super(_bindingComponent, _root, 0);
        this.startIcon = startIcon;
        this.seekBar = seekBar;
        this.endIcon = endIcon;
        this.startLabel = startLabel;
        this.heading = heading;
        this.endLabel = endLabel;
    }
}
