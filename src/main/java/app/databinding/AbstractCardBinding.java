package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;

import databinding.ViewDataBinding;

public abstract class AbstractCardBinding extends ViewDataBinding {

    public static final int NO_INCLUDE = 0;


    public final MaterialCardView card;

    public final LinearLayout container;

    /**
     * The card and its inner container are kept for callers.
     */
    public AbstractCardBinding(Object component, View root, MaterialCardView card, LinearLayout container) {
        // Zero observable fields are tracked for this card layout.
        super(NO_INCLUDE, root, component);
        this.card = card;
        this.container = container;
    }

}
