/*
 * Keeps thirteen views of the overseas payments page as final fields, two PrimaryCardView cards
 * and eleven TextViews, and inflates that layout. inflate calls ViewDataBinding.inflateInternal
 * with R.layout.fragment_overseas_payments and a null component, returning the resulting binding
 * as this type. The constructor stores each view exactly as given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.ptcalc.R;
import android.widget.TextView;

import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;

public abstract class OverseasPaymentsBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView amountLabel;
    public final TextView valueText;
    public final TextView titleText;
    public final PrimaryCardView firstCard;
    public final TextView descText;
    public final TextView headingText;
    public final TextView totalText;
    public final TextView bonusText;
    public final TextView rowLabel;
    public final TextView bankText;
    public final PrimaryCardView secondCard;
    public final TextView footerText;
    public final TextView noteText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The 0 passed to ViewDataBinding is the local field count, so nothing is observed. Views are
     * stored in parameter order, so callers must line their arguments up with the field list.
     */
    public OverseasPaymentsBindingBase(Object bindingComponent, View root, TextView amountLabelPar1, TextView valueTextPar1, TextView titleTextPar1, PrimaryCardView firstCardPar1, TextView descTextPar1, TextView headingTextPar1, TextView totalTextPar1, TextView bonusTextPar1, TextView rowLabelPar1, TextView bankTextPar1, PrimaryCardView secondCardPar1, TextView footerTextPar1, TextView noteTextPar1) {
        super(bindingComponent, root, 0);
        this.amountLabel = amountLabelPar1;
        this.valueText = valueTextPar1;
        this.titleText = titleTextPar1;
        this.firstCard = firstCardPar1;
        this.descText = descTextPar1;
        this.headingText = headingTextPar1;
        this.totalText = totalTextPar1;
        this.bonusText = bonusTextPar1;
        this.rowLabel = rowLabelPar1;
        this.bankText = bankTextPar1;
        this.secondCard = secondCardPar1;
        this.footerText = footerTextPar1;
        this.noteText = noteTextPar1;

    }

    /**
     * Inflates fragment_overseas_payments (paying from overseas) through the app's data-binder mapper.
     */
    public static OverseasPaymentsBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, LayoutInflater adds the inflated root to parent. With false,
        // parent only supplies layout params, and it may then be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_overseas_payments, parent, attachToParent, null);
    }
}
