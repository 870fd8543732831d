/*
 * Abstract base that stores eleven view references of one layout: three plain Views, a
 * ConstraintLayout, two Guidelines and five TextViews. It also declares setViewModel for
 * subclasses to implement. The constructor passes 0, the root and the binding component to
 * D1.p_2's constructor and assigns each view once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import model.GuidelineLayoutModel;

public abstract class GuidelineLayoutBinding extends D1.p_2 {

    public final View firstView;

    public final View secondView;

    public final ConstraintLayout contentLayout;

    public final TextView titleText;

    public final TextView bodyText;

    public final TextView amountText;

    public final Guideline startGuideline;

    public final Guideline endGuideline;

    public final TextView actionText;

    public final TextView detailText;

    public final View lastView;

    /**
     * The constructor does not set this, so it stays null until something assigns it.
     */
    public GuidelineLayoutModel viewModel;

    /**
     * The two Guidelines come before titleText in this parameter list, unlike the field order, so
     * callers must follow this signature rather than the field layout.
     */
    public GuidelineLayoutBinding(Object bindingComponent, View root, View firstView, View secondView, ConstraintLayout contentLayout, Guideline startGuideline, Guideline endGuideline, TextView titleText, TextView bodyText, TextView amountText, TextView actionText, TextView detailText, View lastView) {
        super(0, root, bindingComponent);
        this.firstView = firstView;
        this.secondView = secondView;
        this.contentLayout = contentLayout;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.amountText = amountText;
        this.actionText = actionText;
        this.detailText = detailText;
        this.lastView = lastView;
    }

    public abstract void setViewModel(GuidelineLayoutModel viewModel);

}
