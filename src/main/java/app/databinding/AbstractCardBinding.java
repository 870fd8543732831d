/*
 * Base binding for a layout where a card view holds a linear container. The constructor keeps both
 * views as final fields. The static inflate builds the concrete binding for
 * fragment_tax_credits_claimants.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.ptcalc.R;

public abstract class AbstractCardBinding extends ViewDataBinding {

    /**
     * Passed as the androidx constructor's local field count, so this binding observes no fields.
     */
    public static final int NO_INCLUDE = 0;


    public final MaterialCardView card;

    public final LinearLayout container;

    public AbstractCardBinding(Object component, View root, MaterialCardView card, LinearLayout container) {
        super(component, root, NO_INCLUDE);
        this.card = card;
        this.container = container;
    }

    /**
     * Inflates fragment_tax_credits_claimants (the tax credits summary's claimants) through the app's data-binder mapper.
     */
    public static AbstractCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tax_credits_claimants, parent, attachToParent, null);
    }
}
