/*
 * Declares the holder for the bonus screen's views and its BonusInfoViewModel. The constructor
 * receives every view of the layout but stores only the label and value texts, two secondary
 * buttons, two images, two multi-column rows and one divider. The barrier, heading, constraint
 * layout, icon, third label and the other dividers are not kept.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.bonus.BonusInfoViewModel;

public abstract class FragmentBonusesBinding extends ViewDataBinding {
    public final android.widget.TextView labelText;
    public final android.widget.TextView valueText;
    public final uk.gov.ralvavo.components.atom.button.SecondaryButton firstButton;
    public final uk.gov.ralvavo.components.atom.button.SecondaryButton secondButton;
    public final android.widget.ImageView firstImage;
    public final android.widget.ImageView secondImage;
    public final uk.gov.ralvavo.components.molecule.item.MultiColumnRowView firstRow;
    public final uk.gov.ralvavo.components.molecule.item.MultiColumnRowView secondRow;
    public final android.view.View divider;

    /**
     * Public and given no setter in this class, so it stays null until something assigns it
     * directly.
     */
    public BonusInfoViewModel mViewModel;

    /**
     * The seventeen views come in a fixed order that an implementing class must match. Swapping
     * two arguments of the same type, such as firstRow and secondRow, still compiles and silently
     * swaps the fields.
     */
    public FragmentBonusesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , android.widget.TextView bonusHeading
        , android.widget.TextView labelText
        , android.widget.TextView valueText
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , uk.gov.ralvavo.components.atom.button.SecondaryButton firstButton
        , uk.gov.ralvavo.components.atom.button.SecondaryButton secondButton
        , android.widget.ImageView iconImage
        , android.widget.ImageView firstImage
        , android.widget.ImageView secondImage
        , uk.gov.ralvavo.components.molecule.item.MultiColumnRowView firstRow
        , uk.gov.ralvavo.components.molecule.item.MultiColumnRowView secondRow
        , uk.gov.ralvavo.components.atom.heading.Heading5 thirdLabelText
        , android.view.View topDivider
        , android.view.View firstDivider
        , android.view.View dividerView
        , android.view.View secondDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.valueText = valueText;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        // The divider field takes dividerView, while topDivider, firstDivider and secondDivider
        // are received but not kept. Code reading divider therefore gets only the dividerView
        // argument.
        this.divider = dividerView;
    }
}
