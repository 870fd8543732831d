package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.taldavex.TaldaVexViewModel;
import uk.gov.ralvavo.components.atom.heading.Heading5;

/**
 * Base class for payment details bindings that hold a TaldaVexViewModel. The 4 passed to super
 * differs from the 0 used by the other base classes.
 */
public abstract class AbstractPaymentDetailsBinding extends D1.p_2 {
    public static final int DEFAULT_ID = 0;
    public final LinearLayout container;
    public final ScrollView scrollView;
    public final TextView titleView;
    public final Heading5 heading;

    /**
     * Parameters are renamed on storage: paymentDetailsContent becomes container and
     * cumbernauldPaymentDetailsTitle becomes titleView.
     */
    public AbstractPaymentDetailsBinding(Object _bindingComponent, View _root, LinearLayout paymentDetailsContent, TextView cumbernauldPaymentDetailsTitle, ScrollView scrollView, Heading5 headingView) {
        super(4, _root, _bindingComponent);
        this.container = paymentDetailsContent;
        this.titleView = cumbernauldPaymentDetailsTitle;
        this.scrollView = scrollView;
        this.heading = headingView;
    }

    public TaldaVexViewModel viewModel;

    /**
     * Subclasses decide how the view model is stored and bound.
     */
    public abstract void setViewModel(TaldaVexViewModel viewModel);
}
