/*
 * Abstract binding for a view made of an icon, an AnimatedPieIconView and a label inside a
 * ConstraintLayout container. The constructor stores all four views in public final fields so
 * callers can reach them directly.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.tordato.AnimatedPieIconView;

public abstract class ViewAnimatedPieWithTextBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public final ImageView icon;

    public final TextView label;

    public final AnimatedPieIconView pieIcon;
    public static final int defaultId = 0;

    public ViewAnimatedPieWithTextBinding(Object obj, View view, int i, ImageView imageView, ConstraintLayout constraintLayout, AnimatedPieIconView animatedPieIconView, TextView textView) {
        super(obj, view, i);
        this.icon = imageView;
        this.container = constraintLayout;
        this.pieIcon = animatedPieIconView;
        this.label = textView;
    }
}
