/*
 * Base for a tax credits card binding with a PrimaryButton and a WarningView inside a
 * MaterialCardView, each held as a final field; its inflate builds the binding from the
 * report-profit layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.molecule.warning.WarningView;
import uk.gov.ralvavo.ptcalc.R;

public abstract class PrimaryButtonCardBindingBase extends ViewDataBinding {

    public static final int defaultIndex = 0;

    public final PrimaryButton button;

    public final MaterialCardView cardView;

    public final WarningView warningView;

    /**
     * Views are stored as given; subclasses pass them in button, card, warning order.
     */
    public PrimaryButtonCardBindingBase(Object obj, View view, PrimaryButton primaryButton, MaterialCardView cardView, WarningView warningView) {
        // The 0 passed up is the number of observed local fields, so no field changes reach this
        // binding.
        super(obj, view, 0);
        this.button = primaryButton;
        this.cardView = cardView;
        this.warningView = warningView;
    }

    /**
     * Inflates fragment_tax_credits_report_profit (the tax credits summary's report-profit card) through the app's mapper.
     */
    public static PrimaryButtonCardBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tax_credits_report_profit, parent, attachToParent, null);
    }
}
