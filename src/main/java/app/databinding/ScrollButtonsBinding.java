/*
 * Abstract base for a layout with a ScrollView and four secondary buttons. The constructor stores
 * the views a subclass passes in, and the static inflate creates the binding for one fixed layout
 * resource through inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.R;

public abstract class ScrollButtonsBinding extends ViewDataBinding
{
    public static final int DEFAULT_STATE;
    public final SecondaryButton firstButton;
    public final SecondaryButton fourthButton;
    public final ScrollView scrollView;
    public final SecondaryButton secondButton;
    public final SecondaryButton thirdButton;
    
    /**
     * scrollView is the third parameter, between the second and third buttons. Callers must follow
     * this order, because every parameter has the same button type except that one.
     */
    public ScrollButtonsBinding(final Object o, final View view, final SecondaryButton firstButton, final SecondaryButton secondButton, final ScrollView scrollView, final SecondaryButton thirdButton, final SecondaryButton fourthButton) {
        super((Object)o, view, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.scrollView = scrollView;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
    }
    
    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Inflates fragment_tax_credit_shuttered (tax credits have ended) through the app's data-binder mapper.
     */
    public static ScrollButtonsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent and attach flag go to inflateInternal unchanged, and no component is
        // supplied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tax_credit_shuttered, parent, attachToParent, null);
    }
}
