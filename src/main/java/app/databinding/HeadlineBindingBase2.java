/*
 * Keeps references to a headline card and two icon buttons for one layout, and exposes a static
 * inflate that returns the binding built for that layout. Nothing is observed, so the base
 * registers zero local field slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HeadlineBindingBase2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final uk.gov.ralvavo.components.organism.headline.HeadlineCardView headlineCard;
    public final uk.gov.ralvavo.components.atom.button.IconButton helpButton;
    public final uk.gov.ralvavo.components.atom.button.IconButton settingsButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public HeadlineBindingBase2(Object _bindingComponent, View _root, uk.gov.ralvavo.components.organism.headline.HeadlineCardView headlineCard, uk.gov.ralvavo.components.atom.button.IconButton helpButton, uk.gov.ralvavo.components.atom.button.IconButton settingsButton) {
        // Zero means no observable fields are tracked, so no change notification can reach
        // onFieldChange through a local field.
        super(_bindingComponent, _root, 0);
        this.headlineCard = headlineCard;
        this.helpButton = helpButton;
        this.settingsButton = settingsButton;
    }

    /** Inflates layout_paye_your_employment_annual (an employment's annual estimate tab) through the app's data-binder mapper. */
    public static HeadlineBindingBase2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The null component means no custom binding component is supplied; because the generic
        // return is cast to this type, the layout must produce a subclass of it.
        return ViewDataBinding.inflateInternal(inflater, uk.gov.ralvavo.ptcalc.R.layout.layout_paye_your_employment_annual, root, attachToRoot, null);
    }
}
