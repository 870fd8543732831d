/*
 * Declares the view fields and the view-model slot for the bonuses panel include.
 * IncludeIxraDexBonusesPanelBindingImpl fills these fields through the constructor and writes to
 * them in executeBindings.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.IxraDexAccountStateViewModel;

public abstract class IncludeIxraDexBonusesPanelBinding extends ViewDataBinding {

    /**
     * Set only through the subclass's setViewModel, which also marks the binding dirty.
     */
    public IxraDexAccountStateViewModel viewModel;
    public final View headerView;
    public final View footerView;
    public final ConstraintLayout panelLayout;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final TextView amountText;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView statusText;
    public final View divider;

    /**
     * Keeps only some of the views it receives, under other names. dashedLine becomes headerView,
     * balance becomes amountText, details becomes labelText, title becomes valueText and textView
     * becomes statusText. The barriers, icons, subTitle, status and verticalDash are accepted but
     * not stored.
     */
    public IncludeIxraDexBonusesPanelBinding(Object bindingComponent, View root, int localFieldCount, View dashedLine, Barrier startBarrierTop, Barrier startBarrierBottom, Barrier endBarrier, View footer, ConstraintLayout layout, Guideline startGuideline, Guideline endGuideline, ImageView startIcon, ImageView endIcon, TextView subTitle, TextView balance, TextView details, TextView status, TextView title, TextView textView, View divider, View verticalDash) {
        super(bindingComponent, root, localFieldCount);
        this.headerView = dashedLine;
        this.footerView = footer;
        this.panelLayout = layout;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.amountText = balance;
        this.labelText = details;
        this.valueText = title;
        this.statusText = textView;
        this.divider = divider;
    }

    /**
     * Implementations must store the model and schedule a rebind.
     */
    public abstract void setViewModel(IxraDexAccountStateViewModel viewModel);
}
