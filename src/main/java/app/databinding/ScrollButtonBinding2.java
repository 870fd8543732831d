/*
 * Base binding that keeps a page's secondary action button and root ScrollView and has no observed
 * fields; inflate builds the page through inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.R;

public abstract class ScrollButtonBinding2 extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public final SecondaryButton actionButton;

    public final ScrollView scrollContainer;

    /**
     * The binding component may be null; passing 0 to ViewDataBinding registers no observed local
     * fields.
     */
    public ScrollButtonBinding2(final Object o, final View view, final SecondaryButton actionButton, final ScrollView scrollContainer) {
        super(o, view, 0);
        this.actionButton = actionButton;
        this.scrollContainer = scrollContainer;
    }

    /**
     * Inflates fragment_self_assessment_payments_help_payment_not_showing (the Self Assessment help's "a payment is not
     * showing" page) through the app's data-binder mapper.
     */
    public static ScrollButtonBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_self_assessment_payments_help_payment_not_showing, parent, attachToParent, null);
    }
}
