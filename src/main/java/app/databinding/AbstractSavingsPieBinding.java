/*
 * Holds the views of a header with a logo, an animated pie icon and a title inside a constraint
 * layout, with no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.tordato.AnimatedPieIconView;

public abstract class AbstractSavingsPieBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final ConstraintLayout layoutContainer;
    public final ImageView logo;
    public final AnimatedPieIconView pieView;
    public final TextView titleView;

    /**
     * headerLogo is stored as logo and innerConstraintLayout as layoutContainer; the other two
     * views keep their names.
     */
    public AbstractSavingsPieBinding(Object _bindingComponent, View _root, ImageView headerLogo, ConstraintLayout innerConstraintLayout, AnimatedPieIconView pieView, TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.logo = headerLogo;
        this.layoutContainer = innerConstraintLayout;
        this.pieView = pieView;
        this.titleView = titleView;
    }
}
