/*
 * Base type for bindings over the confirm payment layout. It holds the layout's rows, buttons,
 * body text, scroll container and the binding of an included layout in final fields. The static
 * inflate asks the app's mapper for the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class MultiRowContentBinding
        extends ViewDataBinding {
    public static final int INDEX_DEFAULT = 0;
    public final MultiColumnRowView paidByRow;
    public final MultiColumnRowView recentPaymentsRow;
    public final SecondaryButton cancelButton;
    public final PrimaryButton confirmButton;
    public final MultiColumnRowView amountRow;
    public final TextView bodyText;
    /**
     * Holds the binding of an included layout rather than a view; ConfirmPaymentBinding handles
     * its changes as local field 0, the single field the 1 below reserves.
     */
    public final ErrorContentBindingBase paymentModel;
    public final MultiColumnRowView referenceRow;
    public final ScrollView scrollContainer;

    /**
     * Four parameters share the type MultiColumnRowView, so an argument in the wrong place still
     * compiles and fills the wrong field.
     */
    public MultiRowContentBinding(Object object, View __boundView, MultiColumnRowView paidByRow, MultiColumnRowView recentPaymentsRow, SecondaryButton cancelButton, PrimaryButton confirmButton, MultiColumnRowView amountRow, TextView bodyText, ErrorContentBindingBase paymentModel, MultiColumnRowView referenceRow, ScrollView scrollContainer) {
        super(object, __boundView, 1);
        this.paidByRow = paidByRow;
        this.recentPaymentsRow = recentPaymentsRow;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.amountRow = amountRow;
        this.bodyText = bodyText;
        this.paymentModel = paymentModel;
        this.referenceRow = referenceRow;
        this.scrollContainer = scrollContainer;
    }

    /** Inflates fragment_confirm_payment (the confirm payment screen) through the app's data-binder mapper. */
    public static MultiRowContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is cast to this type on return, so the binding created for
        // fragment_confirm_payment must extend MultiRowContentBinding.
        return ViewDataBinding.inflateInternal(inflater, uk.gov.ralvavo.ptcalc.R.layout.fragment_confirm_payment, root, attachToRoot, null);
    }
}
