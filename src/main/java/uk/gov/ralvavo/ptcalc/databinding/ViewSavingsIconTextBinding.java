/*
 * Abstract binding for a small row of an icon and a label, each passed in by the subclass and held
 * in a public final field.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewSavingsIconTextBinding extends ViewDataBinding {

    public final ImageView icon;

    public final TextView label;
    public static final int defaultId = 0;

    public ViewSavingsIconTextBinding(Object obj, View view, int i, ImageView imageView, TextView textView) {
        super(obj, view, i);
        this.icon = imageView;
        this.label = textView;
    }
}
