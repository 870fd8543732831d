/*
 * Declares the view fields and view-model slot for the pay-in card include.
 * IncludeIxraDexPayInCardBindingImpl fills these fields through the constructor and binds the
 * model's pay-in values to them.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.CountingCurrencyText;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.IxraDexAccountStateViewModel;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.HtsMonthlyProgressArcLayout;

public abstract class IncludeIxraDexPayInCardBinding extends ViewDataBinding {

    /**
     * Assigned only by the subclass's setViewModel, which also marks the binding dirty.
     */
    public IxraDexAccountStateViewModel viewModel;
    public final LinearLayout layout;
    public final CountingCurrencyText ctAmount;
    public final LinearLayout detailsLayout;
    public final PrimaryButton actionButton;
    public final HtsMonthlyProgressArcLayout progressArc;
    public final TextView titleText;
    public final TextView subtitleText;
    public final Heading5 heading;

    /**
     * Maps parameters to fields under new names: content to layout, currency to ctAmount, footer
     * to detailsLayout, action to actionButton, chart to progressArc, buttonPanel to titleText,
     * details to subtitleText and title to heading. The FrameLayout container is not kept.
     */
    public IncludeIxraDexPayInCardBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout content, FrameLayout container, CountingCurrencyText currency, LinearLayout footer, PrimaryButton action, HtsMonthlyProgressArcLayout chart, TextView buttonPanel, TextView details, Heading5 title) {
        super(bindingComponent, root, localFieldCount);
        this.layout = content;
        this.ctAmount = currency;
        this.detailsLayout = footer;
        this.actionButton = action;
        this.progressArc = chart;
        this.titleText = buttonPanel;
        this.subtitleText = details;
        this.heading = title;
    }

    /**
     * Implementations must store the model and schedule a rebind.
     */
    public abstract void setViewModel(IxraDexAccountStateViewModel viewModel);
}
