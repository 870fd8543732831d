/*
 * Base type that holds eight text views in final fields, passed in by a subclass and stored as
 * given. It extends binding.DataBindingUtil rather than ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import binding.DataBindingUtil;

public abstract class TextGridBinding
        extends DataBindingUtil {
    public static final int INDEX_DEFAULT = 0;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;
    public final TextView textSix;
    public final TextView textSeven;
    public final TextView textEight;

    public TextGridBinding(Object object, View __boundView, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive, TextView textSix, TextView textSeven, TextView textEight) {
        // The superclass takes its arguments in this order: 0, the root view, then the object.
        super(0, __boundView, object);
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
    }
}
